/*
 * A Dagger factory that obtains the progress navigator from the module's provideProgressNavigator
 * method on every get() call, with no caching here.
 */
package velrato.android.common.injection.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.presentation.navigation.ITrainingNavigator;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class TrainingNavigationModule_ProvideProgressNavigatorFactory implements Factory<ITrainingNavigator> {
    /**
     * The module instance set by the constructor; every get() call uses it.
     */
    private TrainingNavigationModule module;

    public TrainingNavigationModule_ProvideProgressNavigatorFactory(
            TrainingNavigationModule module) {
        this.module = module;
    }

    /**
     * Rejects a null return from the module by throwing a NullPointerException from Dagger's
     * Preconditions, instead of handing null to callers.
     */
    public static ITrainingNavigator proxyProvideProgressNavigator(TrainingNavigationModule trainingNavigationModule) {
        return Preconditions.checkNotNullFromProvides(trainingNavigationModule.provideProgressNavigator());
    }

    @Override
    public ITrainingNavigator get() {
        return proxyProvideProgressNavigator(this.module);
    }
}
