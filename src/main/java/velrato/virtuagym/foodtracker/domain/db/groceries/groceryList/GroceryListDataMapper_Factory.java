/*
 * Supplies GroceryListDataMapper instances for Dagger: get delegates to newInstance, so each call
 * returns a new mapper from its no-argument constructor, with no providers and no member
 * injection.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroceryListDataMapper_Factory implements Factory<GroceryListDataMapper> {
  @Override
  public GroceryListDataMapper get() {
    return newInstance();
  }

  public static GroceryListDataMapper newInstance() {
    return new GroceryListDataMapper();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only on the holder's first use.
   */
  private static final class InstanceHolder {
    private static final GroceryListDataMapper_Factory INSTANCE = new GroceryListDataMapper_Factory();
  }
}
