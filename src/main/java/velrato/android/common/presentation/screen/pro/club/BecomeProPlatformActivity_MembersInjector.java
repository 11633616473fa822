/*
 * Sets the four injected fields of a BecomeProPlatformActivity that already exists: an analytics
 * interactor, an autologin URL generator, a platform URL and the user details. injectMembers asks
 * each stored provider once and passes the value to a static setter that assigns the field
 * directly. The same setters can be called one at a time without an injector.
 */
package velrato.android.common.presentation.screen.pro.club;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.url.AutologinUrlGenerator;
import velrato.android.common.domain.url.PlatformUrl;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BecomeProPlatformActivity_MembersInjector implements MembersInjector<BecomeProPlatformActivity> {
  @Override
  public void injectMembers(BecomeProPlatformActivity instance) {
    // Order is analytics, URL generator, platform URL, user details. A provider that throws leaves
    // the fields after it unset.
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectAutologinUrlGenerator(instance, autologinUrlGeneratorProvider.get());
    injectPlatformUrl(instance, platformUrlProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;

  private final Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider;

  private final Provider<PlatformUrl> platformUrlProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * The constructor keeps the providers without calling them, so dependencies are resolved only
   * when injectMembers runs.
   */
  public BecomeProPlatformActivity_MembersInjector(
      Provider<AnalyticsInteractor> analyticsInteractorProvider,
      Provider<AutologinUrlGenerator> autologinUrlGeneratorProvider,
      Provider<PlatformUrl> platformUrlProvider, Provider<UserDetails> userDetailsProvider) {
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.autologinUrlGeneratorProvider = autologinUrlGeneratorProvider;
    this.platformUrlProvider = platformUrlProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Each setter is a bare assignment with no null check; a repeat call overwrites the field. The
   * annotation gives the target field's full name.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.club.BecomeProPlatformActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(BecomeProPlatformActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.club.BecomeProPlatformActivity.autologinUrlGenerator")
  public static void injectAutologinUrlGenerator(BecomeProPlatformActivity instance,
      AutologinUrlGenerator autologinUrlGenerator) {
    instance.autologinUrlGenerator = autologinUrlGenerator;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.club.BecomeProPlatformActivity.platformUrl")
  public static void injectPlatformUrl(BecomeProPlatformActivity instance,
      PlatformUrl platformUrl) {
    instance.platformUrl = platformUrl;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.screen.pro.club.BecomeProPlatformActivity.userDetails")
  public static void injectUserDetails(BecomeProPlatformActivity instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
