/*
 * Performs IpRequester's method injection by calling getClient, after first rejecting a null
 * instance with a NullPointerException. Each call gives the instance a new Client.
 */
package velrato.android.common.structure.domain.access;

import dagger.MembersInjector;

public final class IpRequester_MembersInjector implements MembersInjector<IpRequester> {
  @Override
  public void injectMembers(IpRequester instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.getClient();
  }

  public static MembersInjector<IpRequester> create() {
    return new IpRequester_MembersInjector();
  }
}
