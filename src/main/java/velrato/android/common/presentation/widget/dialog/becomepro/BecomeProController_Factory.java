/*
 * Supplies BecomeProController objects. get() builds a bare instance with newInstance() and then
 * sets its activity, resource retriever, dialog factory and user details. Each value comes from
 * one of the four providers held since construction and is written through
 * BecomeProController_MembersInjector's static setters. Each get() call asks every provider
 * exactly once, in that order.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BecomeProController_Factory implements Factory<BecomeProController> {
  private Provider<Activity> activityProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  private Provider<DialogFactory> dialogFactoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  /**
   * The providers are stored as given and not checked, so a null one only surfaces as a
   * NullPointerException when get() reaches it.
   */
  public BecomeProController_Factory(Provider<Activity> activityProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.activityProvider = activityProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public BecomeProController get() {
    BecomeProController instance = newInstance();
    BecomeProController_MembersInjector.setActivity(instance, activityProvider.get());
    BecomeProController_MembersInjector.setResourceRetriever(instance, resourceRetrieverProvider.get());
    // The controller keeps whatever DialogFactory this provider returns; this class never builds
    // one itself.
    BecomeProController_MembersInjector.setDialogFactory(instance, dialogFactoryProvider.get());
    BecomeProController_MembersInjector.setUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  /**
   * Returns a controller whose four fields hold their defaults until the setters in get() run.
   */
  public static BecomeProController newInstance() {
    return new BecomeProController();
  }
}
