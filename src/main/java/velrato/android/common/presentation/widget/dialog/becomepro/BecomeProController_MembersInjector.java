/*
 * Fills the four dependency fields of a BecomeProController. injectMembers() takes each value from
 * a provider held since construction and works on an object that already exists. The static
 * setters write a single field from a value passed in, and BecomeProController_Factory uses them
 * right after newInstance(). Both paths assign the fields directly rather than through methods, so
 * the fields must be reachable from this package.
 */
package velrato.android.common.presentation.widget.dialog.becomepro;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BecomeProController_MembersInjector implements MembersInjector<BecomeProController> {
  private final Provider<Activity> activityProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  private final Provider<DialogFactory> dialogFactoryProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public BecomeProController_MembersInjector(Provider<Activity> activityProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider,
      Provider<DialogFactory> dialogFactoryProvider, Provider<UserDetails> userDetailsProvider) {
    this.activityProvider = activityProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public void injectMembers(BecomeProController instance) {
    // Rejecting a null target first means no provider is called when there is nothing to inject
    // into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order is activity, resource retriever, dialog factory, user details. A provider
    // that throws leaves the earlier fields set and the later ones unchanged.
    instance.activity = activityProvider.get();
    instance.resourceRetriever = resourceRetrieverProvider.get();
    // This is the dialog factory the controller will use; a fresh or shared one depends entirely
    // on how the provider is bound.
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.userDetails = userDetailsProvider.get();
  }

  /**
   * None of these static setters checks its arguments. A null instance throws on the field write,
   * and a null value is stored unchanged.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController.activity")
  public static void setActivity(BecomeProController instance, Activity activity) {
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController.resourceRetriever")
  public static void setResourceRetriever(BecomeProController instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController.dialogFactory")
  public static void setDialogFactory(BecomeProController instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController.userDetails")
  public static void setUserDetails(BecomeProController instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
