/*
 * Gives progress screens and views their Dagger components. It asks CommonInjector's shared
 * component factory for the component tied to an activity, a fragment or a view, then casts the
 * result to the matching progress interface. If the factory returns a component that does not
 * implement that interface, the cast throws ClassCastException.
 */
package velrato.android.features.progress.injection

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import velrato.android.common.injection.CommonInjector
import velrato.android.features.progress.injection.component.ProgressActivityComponent
import velrato.android.features.progress.injection.component.ProgressFragmentComponent
import velrato.android.features.progress.injection.component.ProgressViewComponent

class InjectorProgress {
    companion object {

        fun getActivityComponent(fragmentActivity: FragmentActivity): ProgressActivityComponent {
            return CommonInjector.getComponentFactory().getActivityComponent(fragmentActivity) as ProgressActivityComponent
        }

        fun getFragmentComponent(fragment: Fragment): ProgressFragmentComponent {
            return CommonInjector.getComponentFactory().getFragmentComponent(fragment) as ProgressFragmentComponent
        }

        fun getViewComponent(view: View): ProgressViewComponent {
            return CommonInjector.getComponentFactory().getViewComponent(view) as ProgressViewComponent
        }
    }
}
