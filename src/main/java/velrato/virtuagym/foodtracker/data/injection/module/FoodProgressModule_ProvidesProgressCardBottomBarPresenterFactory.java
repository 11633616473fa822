/*
 * Obtains a ProgressCardBottomBarPresenter as a Dagger Factory by passing the
 * FoodProgressCardBottomBarPresenter from presenterProvider to
 * FoodProgressModule.providesProgressCardBottomBarPresenter. get() resolves the concrete presenter
 * and calls the static proxy, which can also be used directly by code that already holds the
 * module and presenter.
 */
package velrato.virtuagym.foodtracker.data.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.features.progress.presentation.widget.card.presenter.ProgressCardBottomBarPresenter;
import velrato.virtuagym.foodtracker.presentation.screen.progress.FoodProgressCardBottomBarPresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FoodProgressModule_ProvidesProgressCardBottomBarPresenterFactory implements Factory<ProgressCardBottomBarPresenter> {
    private FoodProgressModule module;

    /**
     * Resolved inside get(), not in the constructor, so each request for the base presenter type
     * makes its own request to this provider.
     */
    private Provider<FoodProgressCardBottomBarPresenter> presenterProvider;

    public FoodProgressModule_ProvidesProgressCardBottomBarPresenterFactory(
            FoodProgressModule module,
            Provider<FoodProgressCardBottomBarPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    public static ProgressCardBottomBarPresenter proxyProvidesProgressCardBottomBarPresenter(FoodProgressModule instance, FoodProgressCardBottomBarPresenter presenter) {
        // checkNotNullFromProvides turns a null return from the module method into a
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesProgressCardBottomBarPresenter(presenter));
    }

    @Override
    public ProgressCardBottomBarPresenter get() {
        return proxyProvidesProgressCardBottomBarPresenter(module, presenterProvider.get());
    }
}
