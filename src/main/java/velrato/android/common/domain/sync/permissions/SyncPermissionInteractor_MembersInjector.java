/*
 * Dagger members injector for SyncPermissionInteractor: it sets the userDetails field on an
 * instance that already exists, from the held provider or from a value passed in. The factory
 * skips the provider here and calls the static injectUserDetails directly after it builds the
 * instance.
 */
package velrato.android.common.domain.sync.permissions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncPermissionInteractor_MembersInjector implements MembersInjector<SyncPermissionInteractor> {
  private final Provider<UserDetails> userDetailsProvider;

  public SyncPermissionInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider) {
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<SyncPermissionInteractor> create(Provider<UserDetails> userDetailsProvider) {
    return new SyncPermissionInteractor_MembersInjector(userDetailsProvider);
  }

  @Override
  public void injectMembers(SyncPermissionInteractor instance) {
    // Draws a value from the provider on each call; the binding's scope decides whether instances
    // share the same UserDetails.
    injectUserDetails(instance, userDetailsProvider.get());
  }

  // The annotation records which Kotlin field this writes; the plain assignment works because a
  // public lateinit property exposes its field.
  @InjectedFieldSignature("velrato.android.common.domain.sync.permissions.SyncPermissionInteractor.userDetails")
  public static void injectUserDetails(SyncPermissionInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
