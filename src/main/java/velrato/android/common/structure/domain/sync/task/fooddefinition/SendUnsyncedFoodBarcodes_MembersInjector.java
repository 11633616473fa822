/*
 * Fills the four @Inject fields of a SendUnsyncedFoodBarcodes instance from Dagger providers. The
 * constructor keeps one provider per field. Those providers are checked for null only by asserts,
 * which run only when assertions are enabled. injectMembers then asks each provider for a value
 * and writes it straight into the matching package-visible field, which is why this class must
 * share the task's package.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodbarcode.requester.FoodBarcodeRequester;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeRepository;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;

import javax.inject.Provider;

public final class SendUnsyncedFoodBarcodes_MembersInjector
    implements MembersInjector<SendUnsyncedFoodBarcodes> {
  private final Provider<FoodBarcodeRepository> mRepositoryProvider;
  private final Provider<FoodBarcodeRequester> mRequesterProvider;
  private final Provider<FoodBarcodeDataMapper> mDataMapperProvider;
  private final Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider;

  public SendUnsyncedFoodBarcodes_MembersInjector(
      Provider<FoodBarcodeRepository> mRepositoryProvider, 
      Provider<FoodBarcodeRequester> mRequesterProvider, 
      Provider<FoodBarcodeDataMapper> mDataMapperProvider, 
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {  
    // With assertions disabled, a null provider is stored as is and fails later, when
    // injectMembers calls get on it.
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
    assert mFoodDefinitionRepositoryProvider != null;
    this.mFoodDefinitionRepositoryProvider = mFoodDefinitionRepositoryProvider;
  }

  @Override
  public void injectMembers(SendUnsyncedFoodBarcodes instance) {  
    // A null instance fails at once with a clear message, instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection. Whether separate instances share a repository or
    // requester depends on how that provider is scoped.
    instance.mRepository = mRepositoryProvider.get();
    instance.mRequester = mRequesterProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
    instance.mFoodDefinitionRepository = mFoodDefinitionRepositoryProvider.get();
  }

  /**
   * Static entry point for building the injector. It does the same as calling the constructor.
   */
  public static MembersInjector<SendUnsyncedFoodBarcodes> create(
      Provider<FoodBarcodeRepository> mRepositoryProvider, 
      Provider<FoodBarcodeRequester> mRequesterProvider, 
      Provider<FoodBarcodeDataMapper> mDataMapperProvider, 
      Provider<FoodDefinitionRepository> mFoodDefinitionRepositoryProvider) {  
      return new SendUnsyncedFoodBarcodes_MembersInjector(mRepositoryProvider, mRequesterProvider, mDataMapperProvider, mFoodDefinitionRepositoryProvider);
  }
}
