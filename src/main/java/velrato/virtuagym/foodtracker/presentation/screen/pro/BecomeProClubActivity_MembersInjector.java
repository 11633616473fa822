/*
 * Fills the single dialog factory field of an existing BecomeProClubActivity: injectMembers asks
 * the stored provider for one DialogFactory and passes it to the static setter, which assigns it
 * directly.
 */
package velrato.virtuagym.foodtracker.presentation.screen.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.widget.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BecomeProClubActivity_MembersInjector implements MembersInjector<BecomeProClubActivity> {
  private final Provider<DialogFactory> dialogFactoryProvider;

  public BecomeProClubActivity_MembersInjector(Provider<DialogFactory> dialogFactoryProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<BecomeProClubActivity> create(Provider<DialogFactory> dialogFactoryProvider) {
    return new BecomeProClubActivity_MembersInjector(dialogFactoryProvider);
  }

  @Override
  public void injectMembers(BecomeProClubActivity instance) {
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProClubActivity.dialogFactory")
  public static void injectDialogFactory(BecomeProClubActivity instance,
      DialogFactory dialogFactory) {
    // No null check; the field must stay visible from this package under the name in the
    // annotation.
    instance.dialogFactory = dialogFactory;
  }
}
