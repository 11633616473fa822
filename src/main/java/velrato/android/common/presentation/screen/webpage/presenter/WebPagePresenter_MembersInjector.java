/*
 * Writes dependencies that are already resolved straight into WebPagePresenter's fields. Each
 * static method assigns one field with no checks, so a null argument leaves that field null.
 * Because the assignments are direct, those fields must stay non-private and reachable from this
 * package. The InjectedFieldSignature on each method names the field it sets, so renaming a field
 * means changing that name with it.
 */
package velrato.android.common.presentation.screen.webpage.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.structure.domain.UserDetails;

/**
 * Sets the three injected fields of WebPagePresenter, one method each, as its factory calls them.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPagePresenter_MembersInjector {
  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter.externalActionHandler")
  public static void injectExternalActionHandler(WebPagePresenter instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter.analyticsInteractor")
  public static void injectAnalyticsInteractor(WebPagePresenter instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.webpage.presenter.WebPagePresenter.userDetails")
  public static void injectUserDetails(WebPagePresenter instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
