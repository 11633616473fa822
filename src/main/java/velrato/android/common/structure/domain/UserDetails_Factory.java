/*
 * Builds UserDetails for Dagger. get asks both providers for fresh values on every call and passes
 * them to the two-argument constructor, while newInstance uses no providers at all. A UserDetails
 * from newInstance has no membership status, so its isPro falls back to the Pro flag of the stored
 * profile.
 */
package velrato.android.common.structure.domain;

import dagger.internal.Factory;

import velrato.android.common.structure.domain.membership.UserMembershipStatus;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class UserDetails_Factory implements Factory<UserDetails> {
  private final Provider<UserMembershipStatus> userMembershipStatusProvider;

  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public UserDetails_Factory(
      Provider<UserMembershipStatus> userMembershipStatusProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider only shows
    // up later, as a NullPointerException in get.
    assert userMembershipStatusProvider != null;
    this.userMembershipStatusProvider = userMembershipStatusProvider;
    assert resourceRetrieverProvider != null;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public UserDetails get() {
    return new UserDetails(
        userMembershipStatusProvider.get(), resourceRetrieverProvider.get());
  }

  /**
   * A UserDetails without arguments, as the program builds it; its fields are injected after.
   */
  public static UserDetails newInstance() {
    return new UserDetails();
  }

  public static Factory<UserDetails> create(
      Provider<UserMembershipStatus> userMembershipStatusProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new UserDetails_Factory(userMembershipStatusProvider, resourceRetrieverProvider);
  }
}
