/*
 * Fills the requester and data mapper fields of a DownloadForceInsertFoodInstances instance from
 * two Dagger providers. The constructor checks the providers only by asserts. injectMembers asks
 * each provider once and writes the results directly into the package-visible fields.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;

import javax.inject.Provider;

public final class DownloadForceInsertFoodInstances_MembersInjector
    implements MembersInjector<DownloadForceInsertFoodInstances> {
  private final Provider<FoodInstanceRequester> mRequesterProvider;
  private final Provider<FoodInstanceDataMapper> mDataMapperProvider;

  public DownloadForceInsertFoodInstances_MembersInjector(
      Provider<FoodInstanceRequester> mRequesterProvider, 
      Provider<FoodInstanceDataMapper> mDataMapperProvider) {  
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadForceInsertFoodInstances instance) {  
    // A null instance is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  /**
   * Static entry point for building the injector. It does the same as calling the constructor.
   */
  public static MembersInjector<DownloadForceInsertFoodInstances> create(
      Provider<FoodInstanceRequester> mRequesterProvider, 
      Provider<FoodInstanceDataMapper> mDataMapperProvider) {  
      return new DownloadForceInsertFoodInstances_MembersInjector(mRequesterProvider, mDataMapperProvider);
  }
}
