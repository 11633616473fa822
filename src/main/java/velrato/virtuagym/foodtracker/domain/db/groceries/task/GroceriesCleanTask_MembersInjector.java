/*
 * Sets the three data mapper fields of a GroceriesCleanTask that has already been constructed. Two
 * routes write the same fields: injectMembers pulls each value from the providers given to the
 * constructor, while the static inject methods take ready values and are the ones
 * GroceriesCleanTask_Factory calls. Both assign the fields directly, so those fields must be
 * visible from this package, and running either route again replaces the earlier mappers.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.task;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GroceriesCleanTask_MembersInjector implements MembersInjector<GroceriesCleanTask> {
  private final Provider<GroceryItemDataMapper> itemDataMapperProvider;

  private final Provider<GroceryListItemDataMapper> listItemDataMapperProvider;

  private final Provider<GroceryListDataMapper> listDataMapperProvider;

  /**
   * The providers map by position to the item, list item and list mappers; since their types
   * differ, passing them in the wrong order does not compile.
   */
  public GroceriesCleanTask_MembersInjector(Provider<GroceryItemDataMapper> provider1,
      Provider<GroceryListItemDataMapper> provider2,
      Provider<GroceryListDataMapper> provider3) {
    itemDataMapperProvider = provider1;
    listItemDataMapperProvider = provider2;
    listDataMapperProvider = provider3;
  }

  @Override
  public void injectMembers(GroceriesCleanTask instance) {
    // Every call requests new values from all three providers and overwrites whatever mappers the
    // instance already had.
    instance.itemDataMapper = itemDataMapperProvider.get();
    instance.listItemDataMapper = listItemDataMapperProvider.get();
    instance.listDataMapper = listDataMapperProvider.get();
  }

  /**
   * Being static, this lets a caller inject a mapper it already holds without building an
   * injector; the annotation names the exact field written.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.db.groceries.task.GroceriesCleanTask.itemDataMapper")
  public static void injectItemDataMapper(GroceriesCleanTask instance,
      GroceryItemDataMapper itemDataMapper) {
    instance.itemDataMapper = itemDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.db.groceries.task.GroceriesCleanTask.listDataMapper")
  public static void injectListDataMapper(GroceriesCleanTask instance,
      GroceryListDataMapper listDataMapper) {
    instance.listDataMapper = listDataMapper;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.domain.db.groceries.task.GroceriesCleanTask.listItemDataMapper")
  public static void injectListItemDataMapper(GroceriesCleanTask instance,
      GroceryListItemDataMapper listItemDataMapper) {
    instance.listItemDataMapper = listItemDataMapper;
  }
}
