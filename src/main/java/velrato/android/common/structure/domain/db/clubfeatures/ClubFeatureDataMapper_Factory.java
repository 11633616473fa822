/*
 * Supplies ClubFeatureDataMapper instances: get builds a new one with the no-argument constructor
 * and runs the members injector on it before returning it.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeatureDataMapper_Factory implements Factory<ClubFeatureDataMapper> {
  private final MembersInjector<ClubFeatureDataMapper> membersInjector;

  public ClubFeatureDataMapper_Factory(MembersInjector<ClubFeatureDataMapper> membersInjector) {
    // This null check only runs when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubFeatureDataMapper get() {
    // No instance is cached, so every get call returns a distinct, freshly injected object.
    ClubFeatureDataMapper instance = new ClubFeatureDataMapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubFeatureDataMapper> create(
      MembersInjector<ClubFeatureDataMapper> membersInjector) {
    return new ClubFeatureDataMapper_Factory(membersInjector);
  }
}
