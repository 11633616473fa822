/*
 * Fills the four injected fields of a BecomeProInteractor. injectMembers takes one value from each
 * provider in this order: payment data mapper, sync worker manager, user details, analytics. It
 * writes each value through its own static method. Every static method writes exactly one field
 * and nothing else, so a caller that already holds a dependency can set that field alone.
 */
package velrato.android.common.presentation.screen.pro.pricing.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BecomeProInteractor_MembersInjector implements MembersInjector<BecomeProInteractor> {
  /**
   * Each provider is asked on every injectMembers call and never at construction, so making this
   * injector fetches no dependency.
   */
  private final Provider<IABPaymentDataMapper> paymentDataMapperProvider;

  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  /**
   * The providers are kept as given; nothing is checked here, so a missing provider shows up only
   * when injectMembers calls it.
   */
  public BecomeProInteractor_MembersInjector(Provider<IABPaymentDataMapper> paymentDataMapperProvider,
      Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider,
      Provider<AnalyticsInteractor> analyticsInteractorProvider) {
    this.paymentDataMapperProvider = paymentDataMapperProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
  }

  @Override
  public void injectMembers(BecomeProInteractor instance) {
    // Every field must be set before handlePurchases runs, since paymentDataMapper is a lateinit
    // read there; this call sets all four in one go.
    injectPaymentDataMapper(instance, paymentDataMapperProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor.paymentDataMapper")
  public static void injectPaymentDataMapper(BecomeProInteractor instance,
      IABPaymentDataMapper paymentDataMapper) {
    instance.paymentDataMapper = paymentDataMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor.syncWorkerManager")
  public static void injectSyncWorkerManager(BecomeProInteractor instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor.userDetails")
  public static void injectUserDetails(BecomeProInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.pricing.model.BecomeProInteractor.analyticsInteractor")
  public static void injectAnalyticsInteractor(BecomeProInteractor instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }
}
