/*
 * Fills the injectable fields of an AchievementDefinitionCleanTask that already exists.
 * injectMembers first rejects a null task. It then lets the CleanTask injector fill the fields
 * inherited from the base class, and only after that pulls a mapper from the provider and assigns
 * it to the package-private field. One injector instance can serve many tasks, and each injection
 * asks the provider again.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDataMapper;

import javax.inject.Provider;

public final class AchievementDefinitionCleanTask_MembersInjector implements MembersInjector<AchievementDefinitionCleanTask> {

    private final MembersInjector<CleanTask> supertypeInjector;
    private final Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider;

    public AchievementDefinitionCleanTask_MembersInjector(MembersInjector<CleanTask> supertypeInjector,
            Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAchievementDefinitionDataMapperProvider != null;
        this.mAchievementDefinitionDataMapperProvider = mAchievementDefinitionDataMapperProvider;
    }

    @Override
    public void injectMembers(AchievementDefinitionCleanTask instance) {
        // A null task fails at once with a described NullPointerException, before any injection
        // starts.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mAchievementDefinitionDataMapper = mAchievementDefinitionDataMapperProvider.get();
    }

    public static MembersInjector<AchievementDefinitionCleanTask> create(MembersInjector<CleanTask> supertypeInjector,
            Provider<AchievementDefinitionDataMapper> mAchievementDefinitionDataMapperProvider) {
        return new AchievementDefinitionCleanTask_MembersInjector(supertypeInjector, mAchievementDefinitionDataMapperProvider);
    }
}
