/*
 * Fills the dependencies of an existing FoodInstanceCleanTask. injectMembers throws a
 * NullPointerException for a null task. Otherwise it hands the inherited fields to the CleanTask
 * injector and then assigns a mapper from the provider to the package-private field. Both
 * collaborators are fixed at construction and reused for every task this instance injects.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

public final class FoodInstanceCleanTask_MembersInjector implements MembersInjector<FoodInstanceCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider;

    public FoodInstanceCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodInstanceDataMapperProvider != null;
        this.mFoodInstanceDataMapperProvider = mFoodInstanceDataMapperProvider;
    }

    @Override
    public void injectMembers(FoodInstanceCleanTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled before the subclass field. The mapper is then fetched from
        // the provider anew for this task.
        supertypeInjector.injectMembers(instance);
        instance.mFoodInstanceDataMapper = mFoodInstanceDataMapperProvider.get();
    }

    public static MembersInjector<FoodInstanceCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider) {
        return new FoodInstanceCleanTask_MembersInjector(supertypeInjector, mFoodInstanceDataMapperProvider);
    }
}
