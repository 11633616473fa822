/*
 * Creates FoodInstanceRequester instances for Dagger. Each get() builds a new requester and runs
 * its MembersInjector before returning it; the injector fills the ApiRequester fields and the
 * three @Inject fields.
 */
package velrato.android.common.structure.domain.api.foodinstance.requester;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FoodInstanceRequester_Factory implements Factory<FoodInstanceRequester> {
  private final MembersInjector<FoodInstanceRequester> membersInjector;

  public FoodInstanceRequester_Factory(MembersInjector<FoodInstanceRequester> membersInjector) {
    // This is a Java assert, so the null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FoodInstanceRequester get() {
    FoodInstanceRequester instance = new FoodInstanceRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<FoodInstanceRequester> create(
      MembersInjector<FoodInstanceRequester> membersInjector) {
    return new FoodInstanceRequester_Factory(membersInjector);
  }
}
