package velrato.android.common.presentation.widget.dialog.becomepro;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

/**
 * Builds a BecomeProController by no-arg construction followed by field injection, so the
 * constructor cannot use any injected field.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BecomeProController_Factory implements Factory<BecomeProController> {
  /**
   * These providers are never assigned here, so get() depends on something else setting them
   * before use.
   */
  private Provider<Activity> activityProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  @Override
  public BecomeProController get() {
    // A new controller is made on every call, and the fields are written only after construction.
    BecomeProController instance = newInstance();
    BecomeProController_MembersInjector.setActivity(instance, activityProvider.get());
    BecomeProController_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    BecomeProController_MembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    BecomeProController_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static BecomeProController newInstance() {
    return new BecomeProController();
  }
}
