/*
 * Supplies GroceryListItemDataMapper instances for Dagger: get delegates to newInstance, so each
 * call returns a new mapper from its no-argument constructor, with no providers and no member
 * injection at all.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroceryListItemDataMapper_Factory implements Factory<GroceryListItemDataMapper> {
  @Override
  public GroceryListItemDataMapper get() {
    return newInstance();
  }

  public static GroceryListItemDataMapper newInstance() {
    return new GroceryListItemDataMapper();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only on the holder's first use.
   */
  private static final class InstanceHolder {
    private static final GroceryListItemDataMapper_Factory INSTANCE = new GroceryListItemDataMapper_Factory();
  }
}
