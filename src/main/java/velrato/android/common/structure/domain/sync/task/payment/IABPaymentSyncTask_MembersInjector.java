/*
 * Fills the injected fields of an IABPaymentSyncTask for Dagger. injectMembers first runs the
 * SyncTask injector on the same object, then assigns the repository and requester from their
 * providers, so the base class's fields are set before this class's own. Each injection asks each
 * provider again, so whether instances are shared depends on how those providers are bound.
 */
package velrato.android.common.structure.domain.sync.task.payment;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.iabpayment.requester.IABPaymentRequester;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentRepository;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class IABPaymentSyncTask_MembersInjector implements MembersInjector<IABPaymentSyncTask> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<SyncTask> supertypeInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<IABPaymentRepository> mIABPaymentRepositoryProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<IABPaymentRequester> mIABPaymentRequesterProvider;
  public IABPaymentSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<IABPaymentRepository> mIABPaymentRepositoryProvider, Provider<IABPaymentRequester> mIABPaymentRequesterProvider) {    
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mIABPaymentRepositoryProvider != null;
    this.mIABPaymentRepositoryProvider = mIABPaymentRepositoryProvider;
    assert mIABPaymentRequesterProvider != null;
    this.mIABPaymentRequesterProvider = mIABPaymentRequesterProvider;
  }

  @Override
  public void injectMembers(IABPaymentSyncTask instance) {    
    // A null target fails here with a NullPointerException before the base injector or any
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mIABPaymentRepository = mIABPaymentRepositoryProvider.get();
    instance.mIABPaymentRequester = mIABPaymentRequesterProvider.get();
  }

  public static MembersInjector<IABPaymentSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<IABPaymentRepository> mIABPaymentRepositoryProvider, Provider<IABPaymentRequester> mIABPaymentRequesterProvider) {  
      return new IABPaymentSyncTask_MembersInjector(supertypeInjector, mIABPaymentRepositoryProvider, mIABPaymentRequesterProvider);
  }
}
