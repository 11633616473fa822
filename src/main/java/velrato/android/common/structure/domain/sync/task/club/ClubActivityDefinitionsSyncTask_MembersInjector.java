/*
 * Assigns the requester and InsertActivityDefinitions fields of a ClubActivityDefinitionsSyncTask
 * from their providers. The factory builds the task and then calls injectMembers. This must happen
 * before call() runs, because call() dereferences both fields. create() is a plain static shortcut
 * to the constructor.
 */
package velrato.android.common.structure.domain.sync.task.club;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions;

import javax.inject.Provider;

public final class ClubActivityDefinitionsSyncTask_MembersInjector implements MembersInjector<ClubActivityDefinitionsSyncTask> {
  private final Provider<ActivityDefinitionRequester> mRequesterProvider;
  private final Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider;
  
  public ClubActivityDefinitionsSyncTask_MembersInjector(Provider<ActivityDefinitionRequester> mRequesterProvider, Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {  
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mInsertActivityDefinitionsProvider != null;
    this.mInsertActivityDefinitionsProvider = mInsertActivityDefinitionsProvider;
  }

  @Override
  public void injectMembers(ClubActivityDefinitionsSyncTask instance) {
    // Rejecting null up front gives a named error before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly, which is why the task keeps them package-private.
    instance.mRequester = mRequesterProvider.get();
    instance.mInsertActivityDefinitions = mInsertActivityDefinitionsProvider.get();
  }

  public static MembersInjector<ClubActivityDefinitionsSyncTask> create(Provider<ActivityDefinitionRequester> mRequesterProvider, Provider<InsertActivityDefinitions> mInsertActivityDefinitionsProvider) {
    return new ClubActivityDefinitionsSyncTask_MembersInjector(mRequesterProvider, mInsertActivityDefinitionsProvider);
  }
}
