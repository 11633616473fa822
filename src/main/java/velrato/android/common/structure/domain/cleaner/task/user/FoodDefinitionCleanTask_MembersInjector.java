/*
 * Injects an existing FoodDefinitionCleanTask in two steps. First the CleanTask injector handles
 * the inherited fields, then a mapper from the provider goes into the subclass field. A null task
 * is rejected before either step.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;

import javax.inject.Provider;

public final class FoodDefinitionCleanTask_MembersInjector implements MembersInjector<FoodDefinitionCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider;

    public FoodDefinitionCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider) {
        // These asserts are checked only when assertions are enabled. Otherwise a null argument is
        // stored and shows up as a NullPointerException on the first injectMembers call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodDefinitionDataMapperProvider != null;
        this.mFoodDefinitionDataMapperProvider = mFoodDefinitionDataMapperProvider;
    }

    @Override
    public void injectMembers(FoodDefinitionCleanTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class goes first, so inherited fields are set before the subclass field is
        // assigned.
        supertypeInjector.injectMembers(instance);
        instance.mFoodDefinitionDataMapper = mFoodDefinitionDataMapperProvider.get();
    }

    public static MembersInjector<FoodDefinitionCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodDefinitionDataMapper> mFoodDefinitionDataMapperProvider) {
        return new FoodDefinitionCleanTask_MembersInjector(supertypeInjector, mFoodDefinitionDataMapperProvider);
    }
}
