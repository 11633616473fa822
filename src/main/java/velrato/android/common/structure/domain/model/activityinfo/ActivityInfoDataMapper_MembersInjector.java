/*
 * Fills the injected dependency fields of an ActivityInfoDataMapper from five providers. The
 * providers are captured once, either by the constructor or through the static create method. Each
 * later injectMembers call pulls a value from every provider and writes it straight into the
 * mapper's package-visible fields, so those fields must stay non-private and the mapper must stay
 * in this package.
 */
package velrato.android.common.structure.domain.model.activityinfo;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;

import javax.inject.Provider;

public final class ActivityInfoDataMapper_MembersInjector implements MembersInjector<ActivityInfoDataMapper>
{
    private final Provider<ActivityRepository> mActivityRepositoryProvider;

    private final Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider;

    private final Provider<UserDetails> mUserDetailsProvider;

    private final Provider<ActivityDataMapper> mActivityDataMapperProvider;

    private final Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider;

    /**
     * The asserts reject null providers only when the JVM runs with assertions enabled. Otherwise
     * a null provider is stored and only fails, with a NullPointerException, on the first
     * injectMembers call.
     */
    public ActivityInfoDataMapper_MembersInjector(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<UserDetails> mUserDetailsProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider) {
        assert mActivityRepositoryProvider != null;
        this.mActivityRepositoryProvider = mActivityRepositoryProvider;
        assert mActivityDefinitionRepositoryProvider != null;
        this.mActivityDefinitionRepositoryProvider = mActivityDefinitionRepositoryProvider;
        assert mUserDetailsProvider != null;
        this.mUserDetailsProvider = mUserDetailsProvider;
        assert mActivityDataMapperProvider != null;
        this.mActivityDataMapperProvider = mActivityDataMapperProvider;
        assert mActivityCalorieCalculatorProvider != null;
        this.mActivityCalorieCalculatorProvider = mActivityCalorieCalculatorProvider;
    }

    @Override
    public void injectMembers(ActivityInfoDataMapper instance) {
        // Failing here gives a clear message instead of a bare NullPointerException on the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every provider is asked for a value on every call, so whether the mapper shares
        // repository instances with other objects depends on how each provider is scoped, not on
        // this class.
        instance.mActivityRepository = mActivityRepositoryProvider.get();
        instance.mActivityDefinitionRepository = mActivityDefinitionRepositoryProvider.get();
        instance.mUserDetails = mUserDetailsProvider.get();
        instance.mActivityDataMapper = mActivityDataMapperProvider.get();
        instance.mActivityCalorieCalculator = mActivityCalorieCalculatorProvider.get();
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static MembersInjector<ActivityInfoDataMapper> create(Provider<ActivityRepository> mActivityRepositoryProvider, Provider<ActivityDefinitionRepository> mActivityDefinitionRepositoryProvider, Provider<UserDetails> mUserDetailsProvider, Provider<ActivityDataMapper> mActivityDataMapperProvider, Provider<ActivityCalorieCalculator> mActivityCalorieCalculatorProvider) {
        return new ActivityInfoDataMapper_MembersInjector(mActivityRepositoryProvider, mActivityDefinitionRepositoryProvider, mUserDetailsProvider, mActivityDataMapperProvider, mActivityCalorieCalculatorProvider);
    }
}
