/*
 * Lets a caller store a UserDetails object in a constructed UserSettingsMapper through the static
 * injectUserDetails, by direct field assignment.
 */
package velrato.android.common.domain.model.usersettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
public final class UserSettingsMapper_MembersInjector implements MembersInjector<UserSettingsMapper> {
  @Override
  public void injectMembers(UserSettingsMapper instance) {
    // Fields are set through the static inject method.
  }

  @InjectedFieldSignature("velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper.a")
  public static void injectUserDetails(UserSettingsMapper instance, UserDetails userDetails) {
    // The object is stored by reference, and a later call replaces the earlier value, including
    // with null.
    instance.userDetails = userDetails;
  }
}
