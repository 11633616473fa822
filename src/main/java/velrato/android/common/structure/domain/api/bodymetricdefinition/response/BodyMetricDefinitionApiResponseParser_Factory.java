/*
 * Supplies BodyMetricDefinitionApiResponseParser instances for dependency injection. Each get call
 * builds a new parser with its empty constructor and passes it to the stored members injector, so
 * injected fields are set before the parser is returned.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionApiResponseParser_Factory implements Factory<BodyMetricDefinitionApiResponseParser> {
  private final MembersInjector<BodyMetricDefinitionApiResponseParser> membersInjector;

  public BodyMetricDefinitionApiResponseParser_Factory(MembersInjector<BodyMetricDefinitionApiResponseParser> membersInjector) {
    // The assert runs only when assertions are enabled. With them off, a null injector is stored
    // and fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionApiResponseParser get() {
    BodyMetricDefinitionApiResponseParser instance = new BodyMetricDefinitionApiResponseParser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionApiResponseParser> create(MembersInjector<BodyMetricDefinitionApiResponseParser> membersInjector) {
    return new BodyMetricDefinitionApiResponseParser_Factory(membersInjector);
  }
}
