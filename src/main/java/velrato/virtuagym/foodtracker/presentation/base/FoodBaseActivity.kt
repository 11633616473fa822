/*
 * Gives each food tracker activity field injection without any call of its own: the
 * FoodActivityComponent method that takes the activity is found by reflection and run before the
 * platform's onCreate.
 */
package velrato.virtuagym.foodtracker.presentation.base

import android.os.Bundle
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.base.BaseActivity
import velrato.virtuagym.foodtracker.data.injection.component.FoodActivityComponent

/**
 * Base of the food tracker's own activities.
 */
open class FoodBaseActivity : BaseActivity() {

    /**
     * The activity's fields are injected before the platform's onCreate, through the method of
     * FoodActivityComponent that takes its own class; an activity without one, or under a
     * component factory that gives no FoodActivityComponent, gets no injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = CommonInjector.getComponentFactory().getActivityComponent(this) as? FoodActivityComponent
        // Only a method whose single parameter is exactly this runtime class matches, so a
        // subclass without its own method gets no injection.
        FoodActivityComponent::class.java.methods
            .firstOrNull { it.parameterTypes.contentEquals(arrayOf(javaClass)) }
            ?.let { method -> component?.let { method.invoke(it, this) } }
        super.onCreate(savedInstanceState)
    }
}
