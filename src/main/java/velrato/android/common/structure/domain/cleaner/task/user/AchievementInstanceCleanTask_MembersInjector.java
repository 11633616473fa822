/*
 * Assigns the dependencies of an existing AchievementInstanceCleanTask. The constructor checks
 * both collaborators with assert, which runs only when assertions are enabled. injectMembers
 * handles the base class first through the CleanTask injector and the subclass field second, so
 * inherited state is in place before the mapper is set. The mapper comes from a new provider
 * lookup on each call.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDataMapper;

import javax.inject.Provider;

public final class AchievementInstanceCleanTask_MembersInjector implements MembersInjector<AchievementInstanceCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider;

    public AchievementInstanceCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAchievementInstanceDataMapperProvider != null;
        this.mAchievementInstanceDataMapperProvider = mAchievementInstanceDataMapperProvider;
    }

    @Override
    public void injectMembers(AchievementInstanceCleanTask instance) {
        if (instance == null) {
            // Throwing here keeps a null task from reaching the base-class injector.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mAchievementInstanceDataMapper = mAchievementInstanceDataMapperProvider.get();
    }

    public static MembersInjector<AchievementInstanceCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<AchievementInstanceDataMapper> mAchievementInstanceDataMapperProvider) {
        return new AchievementInstanceCleanTask_MembersInjector(supertypeInjector, mAchievementInstanceDataMapperProvider);
    }
}
