/*
 * Supplies GroceryItemDataMapper instances for Dagger: get delegates to newInstance, so each call
 * returns a new mapper from its no-argument constructor, with no providers and no member
 * injection.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroceryItemDataMapper_Factory implements Factory<GroceryItemDataMapper> {
  @Override
  public GroceryItemDataMapper get() {
    return newInstance();
  }

  public static GroceryItemDataMapper newInstance() {
    return new GroceryItemDataMapper();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only on the holder's first use.
   */
  private static final class InstanceHolder {
    private static final GroceryItemDataMapper_Factory INSTANCE = new GroceryItemDataMapper_Factory();
  }
}
