/*
 * Supplies GroceryListRepository instances for Dagger: get delegates to newInstance, so each call
 * returns a new repository from its no-argument constructor, with no providers and no member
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
public final class GroceryListRepository_Factory implements Factory<GroceryListRepository> {
  @Override
  public GroceryListRepository get() {
    return newInstance();
  }

  public static GroceryListRepository newInstance() {
    return new GroceryListRepository();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only on the holder's first use.
   */
  private static final class InstanceHolder {
    private static final GroceryListRepository_Factory INSTANCE = new GroceryListRepository_Factory();
  }
}
