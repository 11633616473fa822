/*
 * Dagger factory kept as one enum constant: create hands out that constant, and each get call
 * returns a new SocialUpdateMapper.
 */
package velrato.android.common.structure.domain.model.socialupdate;

import dagger.internal.Factory;

public enum SocialUpdateMapper_Factory implements Factory<SocialUpdateMapper> {
  INSTANCE;

  @Override
  public SocialUpdateMapper get() {
    return new SocialUpdateMapper();
  }

  public static Factory<SocialUpdateMapper> create() {
    return INSTANCE;
  }
}
