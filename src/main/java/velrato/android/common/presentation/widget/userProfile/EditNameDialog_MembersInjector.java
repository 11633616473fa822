package velrato.android.common.presentation.widget.userProfile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.user.requester.UserRequesterRepository;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.presentation.widget.dialog.DialogFactory;

/**
 * Field setters for the name dialog; each writes straight into a field, so those fields must stay
 * visible within this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditNameDialog_MembersInjector implements MembersInjector<EditNameDialog> {
  /**
   * The signature string names the target field, and a renamed field needs this injector
   * regenerated to match.
   */
  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userRequesterRepository")
  public static void injectUserRequesterRepository(EditNameDialog instance,
      UserRequesterRepository userRequesterRepository) {
    // Stores the argument without a null check, replacing any value already in the field.
    instance.userRequesterRepository = userRequesterRepository;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userMapper")
  public static void injectUserMapper(EditNameDialog instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.dialogFactory")
  public static void injectDialogFactory(EditNameDialog instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  @InjectedFieldSignature("velrato.android.common.presentation.widget.userProfile.EditNameDialog.userDetails")
  public static void injectUserDetails(EditNameDialog instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
