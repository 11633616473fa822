package velrato.virtuagym.foodtracker.presentation.screen.pro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.widget.dialog.DialogFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BecomeProClubActivity_MembersInjector implements MembersInjector<BecomeProClubActivity> {
  // The only injected field of BecomeProClubActivity is dialogFactory; it stays null until this is
  // called.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProClubActivity.dialogFactory")
  public static void injectDialogFactory(BecomeProClubActivity instance,
      DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
