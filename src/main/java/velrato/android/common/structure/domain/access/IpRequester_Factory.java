/*
 * Supplies IpRequester instances for Dagger. Each get builds a new one with the no-argument
 * constructor and then runs the members injector on it, so its Client exists before the caller can
 * use get.
 */
package velrato.android.common.structure.domain.access;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class IpRequester_Factory implements Factory<IpRequester> {
  private final MembersInjector<IpRequester> membersInjector;

  public IpRequester_Factory(MembersInjector<IpRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public IpRequester get() {
    IpRequester instance = new IpRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IpRequester> create(MembersInjector<IpRequester> membersInjector) {
    return new IpRequester_Factory(membersInjector);
  }
}
