/*
 * Builds the app's dependency containers in two layers. The first is a common ApplicationComponent
 * built from modules. The second is a FoodApplicationComponent that is given the application,
 * database, prefs and a resource retriever and depends on the first. Both are created lazily on
 * first use and kept for the life of the ComponentFactory, while each activity, fragment or view
 * gets a freshly built component wired to both. The companion reaches the factory through
 * CommonInjector, so its calls only work once the application has installed this ComponentFactory
 * there.
 */
package velrato.virtuagym.foodtracker.data.injection

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import velrato.android.common.VelratoAppBase
import velrato.android.common.injection.CommonInjector
import velrato.android.common.injection.component.ActivityComponent
import velrato.android.common.injection.component.ApplicationComponent
import velrato.android.common.injection.component.FragmentComponent
import velrato.android.common.injection.component.ViewComponent
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.structure.data.AppPackage
import velrato.android.common.structure.data.session.SessionHandler
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.branding.PrimaryColor
import velrato.android.common.structure.domain.branding.PrimaryDarkColor
import velrato.android.common.structure.domain.cleaner.Cleaner
import velrato.android.common.structure.injection.component.DaggerApplicationComponent
import velrato.android.common.structure.injection.module.ApplicationModule
import velrato.android.common.structure.injection.module.BluetoothModule
import velrato.android.common.structure.injection.module.BrandingModule
import velrato.android.common.structure.injection.module.DatabaseModule
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.data.injection.component.DaggerFoodActivityComponent
import velrato.virtuagym.foodtracker.data.injection.component.DaggerFoodApplicationComponent
import velrato.virtuagym.foodtracker.data.injection.component.DaggerFoodFragmentComponent
import velrato.virtuagym.foodtracker.data.injection.component.DaggerFoodViewComponent
import velrato.virtuagym.foodtracker.data.injection.component.FoodActivityComponent
import velrato.virtuagym.foodtracker.data.injection.component.FoodApplicationComponent
import velrato.virtuagym.foodtracker.data.injection.component.FoodFragmentComponent
import velrato.virtuagym.foodtracker.data.injection.component.FoodViewComponent
import velrato.virtuagym.foodtracker.structure.domain.cleaner.FoodCleaner
import velrato.virtuagym.foodtracker.structure.domain.session.FoodSessionHandler

/**
 * Builds the app's Dagger components. FoodApplication hands its ComponentFactory to CommonInjector,
 * where the library code finds it; the app's own code asks this class.
 */
class Injector {

    /**
     * One application component (and one of the older layer) per application; a new activity,
     * fragment or view component on each call.
     */
    class ComponentFactory(private val application: FoodApplication) : CommonInjector.ComponentFactory {

        /**
         * Built once, under Kotlin's default synchronized lazy, the first time either application
         * component is requested. Its modules receive the application, the branding colours, the
         * writable database as read at that moment, and a Bluetooth module.
         */
        private val commonApplicationComponent by lazy {
            DaggerApplicationComponent.builder()
                .applicationModule(FoodApplicationModule(application))
                .brandingModule(brandingModule(application))
                .databaseModule(DatabaseModule(application.writableDatabase))
                .bluetoothModule(BluetoothModule(application))
                .build()
        }

        /**
         * Built from bound instances rather than modules. Reading commonApplicationComponent
         * inside this initializer builds the common component first, so the food component always
         * depends on a finished one.
         */
        private val applicationComponent: FoodApplicationComponent by lazy {
            DaggerFoodApplicationComponent.builder()
                .application(application)
                .context(application)
                .database(application.writableDatabase)
                .prefs(VelratoAppBase.prefs)
                .resourceRetriever(ResourceRetrieverImpl(application))
                .commonApplicationComponent(commonApplicationComponent)
                .build()
        }

        /**
         * The older layer's application component, which its screens and requesters take their
         * dependencies from.
         */
        fun commonApplicationComponent(): velrato.android.common.structure.injection.component.ApplicationComponent =
            commonApplicationComponent

        /**
         * Returns the same object as foodApplicationComponent(). This method serves library code
         * through the common interface, while the other keeps the food type.
         */
        override fun getApplicationComponent(): ApplicationComponent = applicationComponent

        fun foodApplicationComponent(): FoodApplicationComponent = applicationComponent

        /**
         * Builds a new component on every call and never caches it, so asking twice for one
         * activity yields two separate object graphs. The navigation and progress modules are left
         * to the builder's defaults.
         */
        override fun getActivityComponent(activity: FragmentActivity): ActivityComponent =
            DaggerFoodActivityComponent.builder()
                .activity(activity)
                .resourceRetriever(ResourceRetrieverImpl(activity))
                .applicationComponent(applicationComponent)
                .commonApplicationComponent(commonApplicationComponent)
                .build()

        /**
         * requireContext() throws IllegalStateException when the fragment is not attached, so this
         * must run after attachment.
         */
        override fun getFragmentComponent(fragment: Fragment): FragmentComponent =
            DaggerFoodFragmentComponent.builder()
                .fragment(fragment)
                .resourceRetriever(ResourceRetrieverImpl(fragment.requireContext()))
                .applicationComponent(applicationComponent)
                .commonApplicationComponent(commonApplicationComponent)
                .build()

        /**
         * The view's context is unwrapped to its FragmentActivity for the activity binding, while
         * the retriever takes the view's context as given.
         */
        override fun getViewComponent(view: View): ViewComponent =
            DaggerFoodViewComponent.builder()
                .view(view)
                .activity(activityOf(view.context))
                .resourceRetriever(ResourceRetrieverImpl(view.context))
                .applicationComponent(applicationComponent)
                .commonApplicationComponent(commonApplicationComponent)
                .build()

        /**
         * Follows baseContext links until it reaches a FragmentActivity or a context that is not a
         * wrapper. Example: a ContextThemeWrapper around an activity unwraps in one step. A chain
         * with no FragmentActivity ends on the non-wrapper context, and the cast then throws
         * ClassCastException.
         */
        private fun activityOf(context: Context): FragmentActivity {
            var current = context
            while (current !is FragmentActivity && current is ContextWrapper) {
                current = current.baseContext
            }
            return current as FragmentActivity
        }

        /**
         * The older layer's application bindings with the food tracker's package, session
         * handler and cleaner, which the program's application component fills.
         */
        private inner class FoodApplicationModule(context: Context) : ApplicationModule(context) {
            /**
             * Reports the application's own package name to the common layer.
             */
            override fun getPackageName(): AppPackage = AppPackage(application.packageName)

            /**
             * Each call builds a new handler and injects it from the food component. Reading
             * applicationComponent here creates that component if nothing has asked for it before.
             */
            override fun getApplicationSessionHandler(): SessionHandler =
                FoodSessionHandler().also { applicationComponent.injectFoodSessionHandler(it) }

            /**
             * Follows the same pattern as the session handler, with a new FoodCleaner on every
             * call.
             */
            override fun getApplicationCleaner(): Cleaner =
                FoodCleaner().also { applicationComponent.injectFoodCleaner(it) }
        }

        /**
         * Each colour is a lambda, so ContextCompat.getColor runs against the application context
         * whenever the colour is read, not once at build time.
         */
        private fun brandingModule(context: Context) = BrandingModule(
            AccentColor { ContextCompat.getColor(context, R.color.orange) },
            PrimaryColor { ContextCompat.getColor(context, R.color.greenbutton_color) },
            PrimaryDarkColor { ContextCompat.getColor(context, R.color.dark_green) }
        )
    }

    companion object {
        /**
         * Re-read on every access. If CommonInjector holds a factory of another class, this cast
         * throws ClassCastException.
         */
        private val factory: ComponentFactory
            get() = CommonInjector.getComponentFactory() as ComponentFactory

        /**
         * Always returns the single lazily built food component.
         */
        fun appComponent(): FoodApplicationComponent = factory.foodApplicationComponent()

        /**
         * getActivityComponent always builds through DaggerFoodActivityComponent, whose build()
         * returns FoodActivityComponent, so this cast holds. The fragment and view casts rest on
         * the same pairing.
         */
        fun activityComponent(activity: FragmentActivity): FoodActivityComponent =
            factory.getActivityComponent(activity) as FoodActivityComponent

        fun fragmentComponent(fragment: Fragment): FoodFragmentComponent =
            factory.getFragmentComponent(fragment) as FoodFragmentComponent

        fun viewComponent(view: View): FoodViewComponent = factory.getViewComponent(view) as FoodViewComponent
    }
}
