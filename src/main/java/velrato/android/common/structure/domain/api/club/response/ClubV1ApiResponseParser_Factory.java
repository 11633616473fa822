/*
 * Supplies ClubV1ApiResponseParser instances for dependency injection. Each get call builds a new
 * parser with its empty constructor and runs the stored members injector on it before returning
 * it.
 */
package velrato.android.common.structure.domain.api.club.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubV1ApiResponseParser_Factory implements Factory<ClubV1ApiResponseParser> {
  private final MembersInjector<ClubV1ApiResponseParser> membersInjector;

  public ClubV1ApiResponseParser_Factory(MembersInjector<ClubV1ApiResponseParser> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ClubV1ApiResponseParser get() {
    ClubV1ApiResponseParser instance = new ClubV1ApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClubV1ApiResponseParser> create(MembersInjector<ClubV1ApiResponseParser> membersInjector) {
    return new ClubV1ApiResponseParser_Factory(membersInjector);
  }
}
