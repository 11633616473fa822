/*
 * Gives library screens two ways into dependency graphs. get asks the factory registered with
 * CommonInjector in the common injection package, building a fresh activity component on each
 * call. The application-component accessors read a different CommonInjector that shares the simple
 * name, which is why that call spells out its full package.
 */
package velrato.android.common.structure.injection

import androidx.fragment.app.FragmentActivity
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ActivityComponent
import velrato.android.common.structure.injection.component.ApplicationComponent

/**
 * The library screens' way to the app's components, which the app hands to CommonInjector.
 */
object AppComponentProvider {

    /**
     * A new activity component of the app for the given screen.
     */
    fun get(activity: FragmentActivity): ActivityComponent =
        CommonInjector.getComponentFactory().getActivityComponent(activity)

    /**
     * The older layer's application component, which its screen components depend on.
     */
    fun getApplicationComponent(): ApplicationComponent =
        velrato.android.common.structure.injection.CommonInjector.getApplicationComponent()

    /**
     * Property form of getApplicationComponent. It has no backing field, so every read calls
     * through again and keeps nothing.
     */
    val appComponent: ApplicationComponent
        get() = getApplicationComponent()
}
