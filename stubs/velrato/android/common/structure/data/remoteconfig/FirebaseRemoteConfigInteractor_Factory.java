/*
 * The generated factory of the remote configuration stand-in beside it.
 */
package velrato.android.common.structure.data.remoteconfig;

import dagger.internal.Factory;

public enum FirebaseRemoteConfigInteractor_Factory implements Factory<FirebaseRemoteConfigInteractor> {
  INSTANCE;

  @Override
  public FirebaseRemoteConfigInteractor get() {
    return new FirebaseRemoteConfigInteractor();
  }

  public static Factory<FirebaseRemoteConfigInteractor> create() {
    return INSTANCE;
  }
}
