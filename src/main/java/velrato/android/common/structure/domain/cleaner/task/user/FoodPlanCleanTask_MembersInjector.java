/*
 * Fills the injected fields of a FoodPlanCleanTask. injectMembers first runs the CleanTask
 * injector for the fields the superclass declares, then sets mFoodPlanDataMapper from its
 * provider. It asks the provider again on each call.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

public final class FoodPlanCleanTask_MembersInjector implements MembersInjector<FoodPlanCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider;

    public FoodPlanCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider) {
        // These checks run only when the JVM has assertions enabled; otherwise a null argument is
        // stored as it is.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mFoodPlanDataMapperProvider != null;
        this.mFoodPlanDataMapperProvider = mFoodPlanDataMapperProvider;
    }

    @Override
    public void injectMembers(FoodPlanCleanTask instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are set first, so they are in place before the subclass field.
        supertypeInjector.injectMembers(instance);
        instance.mFoodPlanDataMapper = mFoodPlanDataMapperProvider.get();
    }

    public static MembersInjector<FoodPlanCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider) {
        return new FoodPlanCleanTask_MembersInjector(supertypeInjector, mFoodPlanDataMapperProvider);
    }
}
