/*
 * Dagger factory that builds a SyncPermissionInteractor with its no-argument constructor. It then
 * sets userDetails from the provider through the members injector's static setter, so get()
 * returns an instance whose checks can run.
 */
package velrato.android.common.domain.sync.permissions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncPermissionInteractor_Factory implements Factory<SyncPermissionInteractor> {
  private final Provider<UserDetails> userDetailsProvider;

  public SyncPermissionInteractor_Factory(Provider<UserDetails> userDetailsProvider) {
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public SyncPermissionInteractor get() {
    SyncPermissionInteractor instance = newInstance();
    // Injection comes after construction because userDetails is a lateinit field, not a
    // constructor parameter; each get() asks the provider again.
    SyncPermissionInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static SyncPermissionInteractor_Factory create(Provider<UserDetails> userDetailsProvider) {
    return new SyncPermissionInteractor_Factory(userDetailsProvider);
  }

  // Returns an instance whose userDetails is still unset; any check called on it before injection
  // throws on the lateinit read.
  public static SyncPermissionInteractor newInstance() {
    return new SyncPermissionInteractor();
  }
}
