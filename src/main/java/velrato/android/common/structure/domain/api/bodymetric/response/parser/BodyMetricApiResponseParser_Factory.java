/*
 * Supplies BodyMetricApiResponseParser instances to Dagger. Each get call constructs a new parser
 * and then passes it to the members injector given at create. What that injector fills, if
 * anything, is decided by whoever built it.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricApiResponseParser_Factory implements Factory<BodyMetricApiResponseParser> {
  private final MembersInjector<BodyMetricApiResponseParser> membersInjector;

  public BodyMetricApiResponseParser_Factory(MembersInjector<BodyMetricApiResponseParser> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricApiResponseParser get() {
    BodyMetricApiResponseParser instance = new BodyMetricApiResponseParser();
    // The parser itself declares no @Inject fields, so any injected state can only come from its
    // supertype.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricApiResponseParser> create(MembersInjector<BodyMetricApiResponseParser> membersInjector) {
    return new BodyMetricApiResponseParser_Factory(membersInjector);
  }
}
