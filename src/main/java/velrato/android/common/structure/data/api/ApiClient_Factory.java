/*
 * Dagger factory that builds an ApiClient with its no-argument constructor and then runs the
 * members injector. This way the error handler and the resource retriever are filled in before get
 * returns the instance.
 */
package velrato.android.common.structure.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ApiClient_Factory implements Factory<ApiClient> {
  private final MembersInjector<ApiClient> membersInjector;

  public ApiClient_Factory(MembersInjector<ApiClient> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ApiClient get() {
    ApiClient instance = new ApiClient();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApiClient> create(MembersInjector<ApiClient> membersInjector) {
    return new ApiClient_Factory(membersInjector);
  }
}
