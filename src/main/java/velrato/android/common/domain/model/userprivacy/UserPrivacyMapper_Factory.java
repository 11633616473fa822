/*
 * Produces UserPrivacyMapper objects that need no dependencies. get delegates to newInstance,
 * which calls the no-argument constructor, so every get call yields a new mapper.
 */
package velrato.android.common.domain.model.userprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPrivacyMapper_Factory implements Factory<UserPrivacyMapper> {
  @Override
  public UserPrivacyMapper get() {
    return newInstance();
  }

  public static UserPrivacyMapper newInstance() {
    return new UserPrivacyMapper();
  }

  /**
   * The holder class creates one factory in a static field the first time the holder class is
   * used.
   */
  private static final class InstanceHolder {
    private static final UserPrivacyMapper_Factory INSTANCE = new UserPrivacyMapper_Factory();
  }
}
