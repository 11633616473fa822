/*
 * Fills the injected mapper field of a ReplaceAchievementDefinition. injectMembers first lets the
 * supertype injector handle the fields of the generic list transaction base class, then assigns a
 * mapper taken from the provider. Both collaborators are fixed at construction, and create is a
 * static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.db.achievementdefinition.operation;

import dagger.MembersInjector;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinition;
import velrato.android.common.structure.domain.model.achievementdefinition.AchievementDefinitionMapper;

import javax.inject.Provider;

public final class ReplaceAchievementDefinition_MembersInjector implements MembersInjector<ReplaceAchievementDefinition> {
  private final MembersInjector<AsyncDatabaseListTransaction<AchievementDefinition>> supertypeInjector;
  private final Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider;

  public ReplaceAchievementDefinition_MembersInjector(MembersInjector<AsyncDatabaseListTransaction<AchievementDefinition>> supertypeInjector, Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAchievementDefinitionMapperProvider != null;
    this.mAchievementDefinitionMapperProvider = mAchievementDefinitionMapperProvider;
  }

  @Override
  public void injectMembers(ReplaceAchievementDefinition instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members go first, so the subclass field is set on an object whose inherited
    // members are already in place.
    supertypeInjector.injectMembers(instance);
    // Asks the provider on every call, so whether instances share one mapper depends on how the
    // provider is bound.
    instance.mAchievementDefinitionMapper = mAchievementDefinitionMapperProvider.get();
  }

  public static MembersInjector<ReplaceAchievementDefinition> create(MembersInjector<AsyncDatabaseListTransaction<AchievementDefinition>> supertypeInjector, Provider<AchievementDefinitionMapper> mAchievementDefinitionMapperProvider) {    
    return new ReplaceAchievementDefinition_MembersInjector(supertypeInjector, mAchievementDefinitionMapperProvider);
  }
}
