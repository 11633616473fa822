/*
 * Fills the @Inject fields of a BodyMetricDefinitionSyncTask. injectMembers first delegates to the
 * SyncTask injector for inherited fields, then sets the download field from its provider. The
 * factory calls it right after construction, and create() only calls the constructor.
 */
package velrato.android.common.structure.domain.sync.task.bodymetricdefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class BodyMetricDefinitionSyncTask_MembersInjector implements MembersInjector<BodyMetricDefinitionSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadBodyMetricDefinitions> mDownloadBodyMetricDefinitionsProvider;
  
  public BodyMetricDefinitionSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadBodyMetricDefinitions> mDownloadBodyMetricDefinitionsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadBodyMetricDefinitionsProvider != null;
    this.mDownloadBodyMetricDefinitionsProvider = mDownloadBodyMetricDefinitionsProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionSyncTask instance) {
    // A null instance is rejected with a named error before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mDownloadBodyMetricDefinitions = mDownloadBodyMetricDefinitionsProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadBodyMetricDefinitions> mDownloadBodyMetricDefinitionsProvider) {
    return new BodyMetricDefinitionSyncTask_MembersInjector(supertypeInjector, mDownloadBodyMetricDefinitionsProvider);
  }
}
