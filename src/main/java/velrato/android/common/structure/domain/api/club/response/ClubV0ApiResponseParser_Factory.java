/*
 * Supplies ClubV0ApiResponseParser instances for dependency injection. Each get call builds a new
 * parser with its empty constructor and runs the stored members injector on it before returning
 * it.
 */
package velrato.android.common.structure.domain.api.club.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubV0ApiResponseParser_Factory implements Factory<ClubV0ApiResponseParser> {
  private final MembersInjector<ClubV0ApiResponseParser> membersInjector;

  public ClubV0ApiResponseParser_Factory(MembersInjector<ClubV0ApiResponseParser> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubV0ApiResponseParser get() {
    ClubV0ApiResponseParser instance = new ClubV0ApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubV0ApiResponseParser> create(MembersInjector<ClubV0ApiResponseParser> membersInjector) {
    return new ClubV0ApiResponseParser_Factory(membersInjector);
  }
}
