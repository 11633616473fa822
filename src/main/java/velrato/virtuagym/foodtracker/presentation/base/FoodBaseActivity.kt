package velrato.virtuagym.foodtracker.presentation.base

import android.os.Bundle
import velrato.android.common.presentation.base.BaseActivity
import velrato.virtuagym.foodtracker.data.injection.Injector
import velrato.virtuagym.foodtracker.data.injection.component.FoodActivityComponent

/**
 * Base of the food tracker's own activities.
 */
open class FoodBaseActivity : BaseActivity() {

    /**
     * The activity's fields are injected before the platform's onCreate, through the method of
     * FoodActivityComponent that takes its own class; an activity without one gets no injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        FoodActivityComponent::class.java.methods
            .firstOrNull { it.parameterTypes.contentEquals(arrayOf(javaClass)) }
            ?.invoke(Injector.activityComponent(this), this)
        super.onCreate(savedInstanceState)
    }
}
