/*
 * Declares a fragment-scoped Dagger component that combines ApplicationComponent with
 * FragmentModule. It injects SyncSubscribableFragment and exposes a Context qualified with
 * @NonApplication.
 */
package velrato.android.common.structure.injection.component;

import android.content.Context;

import dagger.Component;

import velrato.android.common.structure.injection.module.FragmentModule;
import velrato.android.common.structure.injection.qualifier.NonApplication;
import velrato.android.common.structure.injection.scope.FragmentScope;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {FragmentModule.class})
public interface FragmentComponent {
    void inject(SyncSubscribableFragment syncSubscribableFragment);

    // The @NonApplication qualifier keeps this Context apart from any unqualified Context binding,
    // so callers must ask for it by this method.
    @NonApplication Context fragmentContext();

}
