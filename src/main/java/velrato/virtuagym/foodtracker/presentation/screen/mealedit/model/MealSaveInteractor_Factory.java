/*
 * Builds MealSaveInteractor objects. get() calls the no-argument constructor through
 * newInstance(), then fills seven fields: it takes one value from each stored Provider and hands
 * it to the matching static setter in MealSaveInteractor_MembersInjector. The providers are fixed
 * when the factory is built, and every get() asks each of them again. The factory caches nothing
 * and keeps no other state.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory;
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

/**
 * The empty qualifier and scope metadata mean none of the seven dependencies is qualified and this
 * binding carries no scope, which matches get() building a fresh object on every call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MealSaveInteractor_Factory implements Factory<MealSaveInteractor> {
    /**
     * One provider per injected field of MealSaveInteractor; get() reads each exactly once per
     * call.
     */
    private Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;
    private Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider;
    private Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
    private Provider<FoodPortionDataMapper> foodPortionDataMapperProvider;
    private Provider<FoodPortionFactory> foodPortionFactoryProvider;
    private Provider<FoodPortionRepository> foodPortionRepositoryProvider;
    private Provider<ResourceRetriever> resourceRetrieverProvider;

    public MealSaveInteractor_Factory(
            Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider,
            Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider,
            Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider,
            Provider<FoodPortionDataMapper> foodPortionDataMapperProvider,
            Provider<FoodPortionFactory> foodPortionFactoryProvider,
            Provider<FoodPortionRepository> foodPortionRepositoryProvider,
            Provider<ResourceRetriever> resourceRetrieverProvider) {
        this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
        this.foodDefinitionFactoryProvider = foodDefinitionFactoryProvider;
        this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
        this.foodPortionDataMapperProvider = foodPortionDataMapperProvider;
        this.foodPortionFactoryProvider = foodPortionFactoryProvider;
        this.foodPortionRepositoryProvider = foodPortionRepositoryProvider;
        this.resourceRetrieverProvider = resourceRetrieverProvider;
    }

    /**
     * The object returned here has none of its dependencies set yet, so it must not be used until
     * the inject calls in get() have run.
     */
    public static MealSaveInteractor newInstance() {
        return new MealSaveInteractor();
    }

    @Override // javax.inject.Provider
    public MealSaveInteractor get() {
        // Construction has to come first because each inject call writes into this object; if any
        // provider's get() throws, the partly filled instance is dropped and the exception reaches
        // the caller.
        MealSaveInteractor instance = newInstance();
        // The setters share no state, so their order here need not match injectMembers(); only the
        // order in which the seven providers are asked differs.
        MealSaveInteractor_MembersInjector.injectFoodDefinitionDataMapper(instance, this.foodDefinitionDataMapperProvider.get());
        MealSaveInteractor_MembersInjector.injectFoodDefinitionFactory(instance, this.foodDefinitionFactoryProvider.get());
        MealSaveInteractor_MembersInjector.injectFoodPortionFactory(instance, this.foodPortionFactoryProvider.get());
        MealSaveInteractor_MembersInjector.injectResourceRetriever(instance, this.resourceRetrieverProvider.get());
        MealSaveInteractor_MembersInjector.injectFoodPortionRepository(instance, this.foodPortionRepositoryProvider.get());
        MealSaveInteractor_MembersInjector.injectFoodInstanceDataMapper(instance, this.foodInstanceDataMapperProvider.get());
        MealSaveInteractor_MembersInjector.injectFoodPortionDataMapper(instance, this.foodPortionDataMapperProvider.get());
        return instance;
    }
}
