/*
 * Supplies BodyMetricDefinitionRequester instances to Dagger. get constructs the requester and
 * passes it through the members injector before returning it, so both the ApiRequester fields and
 * the requester's own parser and mapper are set.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionRequester_Factory implements Factory<BodyMetricDefinitionRequester> {
  private final MembersInjector<BodyMetricDefinitionRequester> membersInjector;

  public BodyMetricDefinitionRequester_Factory(MembersInjector<BodyMetricDefinitionRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionRequester get() {
    BodyMetricDefinitionRequester instance = new BodyMetricDefinitionRequester();
    // Without this step, get on the requester would map with null parser and mapper fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionRequester> create(MembersInjector<BodyMetricDefinitionRequester> membersInjector) {
    return new BodyMetricDefinitionRequester_Factory(membersInjector);
  }
}
