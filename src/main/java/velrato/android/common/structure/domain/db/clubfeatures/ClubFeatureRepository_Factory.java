/*
 * Supplies ClubFeatureRepository instances: get creates a new repository and runs the members
 * injector so that its mapper field is set before it is returned.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubFeatureRepository_Factory implements Factory<ClubFeatureRepository> {
  private final MembersInjector<ClubFeatureRepository> membersInjector;

  public ClubFeatureRepository_Factory(MembersInjector<ClubFeatureRepository> membersInjector) {
    // This null check only runs when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubFeatureRepository get() {
    // No instance is cached, so every get call yields a separate repository.
    ClubFeatureRepository instance = new ClubFeatureRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubFeatureRepository> create(
      MembersInjector<ClubFeatureRepository> membersInjector) {
    return new ClubFeatureRepository_Factory(membersInjector);
  }
}
