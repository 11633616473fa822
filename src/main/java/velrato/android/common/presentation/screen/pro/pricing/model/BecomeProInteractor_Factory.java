/*
 * Builds a BecomeProInteractor from four providers. get() creates the object through newInstance
 * and then sets its fields through BecomeProInteractor_MembersInjector. The write order here is
 * payment data mapper, sync worker manager, user details, and analytics last, which differs from
 * the order in which the providers are stored. Every get() asks each provider again.
 */
package velrato.android.common.presentation.screen.pro.pricing.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BecomeProInteractor_Factory implements Factory<BecomeProInteractor> {
  private Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private Provider<IABPaymentDataMapper> paymentDataMapperProvider;

  private Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private Provider<UserDetails> userDetailsProvider;

  public BecomeProInteractor_Factory(Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<IABPaymentDataMapper> paymentDataMapperProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.paymentDataMapperProvider = paymentDataMapperProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public BecomeProInteractor get() {
    // The interactor exists before any field is set, so its constructor cannot use these
    // dependencies.
    BecomeProInteractor instance = newInstance();
    BecomeProInteractor_MembersInjector.injectPaymentDataMapper(instance, paymentDataMapperProvider.get());
    BecomeProInteractor_MembersInjector.injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    BecomeProInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // Analytics is written last; if an earlier provider throws, analyticsInteractor is never set
    // on this instance.
    BecomeProInteractor_MembersInjector.injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    return instance;
  }

  /**
   * Static and without dependencies; it returns an uninjected interactor.
   */
  public static BecomeProInteractor newInstance() {
    return new BecomeProInteractor();
  }
}
