/*
 * Fills the five injected fields of an ActivityInfoRepository, including the 1RM helper and the
 * calorie calculator, from providers captured at construction or through create. Each
 * injectMembers call asks every provider for a value and assigns it directly to the repository's
 * package-visible fields in declaration order. Those fields must therefore stay non-private, and
 * the repository must stay in this package.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.common.structure.domain.db.activityinstruction.ActivityInstructionRepository;

import javax.inject.Provider;

public final class ActivityInfoRepository_MembersInjector implements MembersInjector<ActivityInfoRepository>
{
    private final Provider<ActivityRepository> mActivityRepositoryProvider;

    private final Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider;

    private final Provider<ActivityInstructionRepository> mActivityInstructionRepositoryProvider;

    private final Provider<Apply1RMToActivityInfo> mApply1RMToActivityInfoProvider;

    private final Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider;

    /**
     * The null checks rely on Java assertions, which run only when enabled. Without them, a null
     * provider surfaces later as a NullPointerException during injectMembers.
     */
    public ActivityInfoRepository_MembersInjector(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<ActivityInstructionRepository> mActivityInstructionRepositoryProvider, Provider<Apply1RMToActivityInfo> mApply1RMToActivityInfoProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider) {
        assert mActivityRepositoryProvider != null;
        this.mActivityRepositoryProvider = mActivityRepositoryProvider;
        assert mActivityDefinitionRepositoryProvider != null;
        this.mActivityDefinitionRepositoryProvider = mActivityDefinitionRepositoryProvider;
        assert mActivityInstructionRepositoryProvider != null;
        this.mActivityInstructionRepositoryProvider = mActivityInstructionRepositoryProvider;
        assert mApply1RMToActivityInfoProvider != null;
        this.mApply1RMToActivityInfoProvider = mApply1RMToActivityInfoProvider;
        assert mActivityCalorieCalculatorProvider != null;
        this.mActivityCalorieCalculatorProvider = mActivityCalorieCalculatorProvider;
    }

    @Override
    public void injectMembers(ActivityInfoRepository instance) {
        // Rejects a null target up front with an explicit message.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new value is fetched from every provider on each call. Whether the repository shares
        // instances such as ActivityRepository with other classes is decided by how the providers
        // are scoped.
        instance.mActivityRepository = mActivityRepositoryProvider.get();
        instance.mActivityDefinitionRepository = mActivityDefinitionRepositoryProvider.get();
        instance.mActivityInstructionRepository = mActivityInstructionRepositoryProvider.get();
        instance.mApply1RMToActivityInfo = mApply1RMToActivityInfoProvider.get();
        instance.mActivityCalorieCalculator = mActivityCalorieCalculatorProvider.get();
    }

    /**
     * Static factory equivalent to the constructor, with the providers in the same order. The
     * MembersInjector it returns is the type that ActivityInfoRepository_Factory takes.
     */
    public static MembersInjector<ActivityInfoRepository> create(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<ActivityInstructionRepository> mActivityInstructionRepositoryProvider, Provider<Apply1RMToActivityInfo> mApply1RMToActivityInfoProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider) {
        return new ActivityInfoRepository_MembersInjector(mActivityRepositoryProvider, mActivityDefinitionRepositoryProvider, mActivityInstructionRepositoryProvider, mApply1RMToActivityInfoProvider, mActivityCalorieCalculatorProvider);
    }
}
