/*
 * Sets the requester and storage-step fields of a DownloadPlatformPlanDefinitions that already
 * exists, reading each from a Provider stored at construction.
 * DownloadPlatformPlanDefinitions_Factory calls injectMembers right after building an instance.
 * Each call asks the Providers again, so whether instances share the same requester or
 * InsertOrDeletePlanDefinitions depends on how those Providers are scoped.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;

import javax.inject.Provider;

/**
 * Injects the dependencies of existing {@link DownloadPlatformPlanDefinitions} instances.
 */
public final class DownloadPlatformPlanDefinitions_MembersInjector implements MembersInjector<DownloadPlatformPlanDefinitions> {
  private final Provider<PlanDefinitionRequester> mRequesterProvider;

  private final Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider;

  public DownloadPlatformPlanDefinitions_MembersInjector(
      Provider<PlanDefinitionRequester> mRequesterProvider,
      Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider) {
    // These asserts are checked only when Java assertions are enabled; otherwise a null Provider
    // is stored and surfaces as a NullPointerException in injectMembers.
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mInsertOrDeletePlanDefinitionsProvider != null;
    this.mInsertOrDeletePlanDefinitionsProvider = mInsertOrDeletePlanDefinitionsProvider;
  }

  @Override
  public void injectMembers(DownloadPlatformPlanDefinitions instance) {
    // A null target fails here, before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mInsertOrDeletePlanDefinitions = mInsertOrDeletePlanDefinitionsProvider.get();
  }

  public static MembersInjector<DownloadPlatformPlanDefinitions> create(
      Provider<PlanDefinitionRequester> mRequesterProvider,
      Provider<InsertOrDeletePlanDefinitions> mInsertOrDeletePlanDefinitionsProvider) {
    return new DownloadPlatformPlanDefinitions_MembersInjector(
        mRequesterProvider, mInsertOrDeletePlanDefinitionsProvider);
  }
}
