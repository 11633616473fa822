/*
 * Builds GroceriesCleanTask objects for Dagger. The factory keeps providers for the grocery item,
 * list item and list data mappers. Its get method creates a task with the no-argument constructor,
 * then sets the three mapper fields through the static methods of
 * GroceriesCleanTask_MembersInjector. Each get call asks every provider again, so a new task
 * receives whatever instances those providers hand out at that moment.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.task;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroceriesCleanTask_Factory implements Factory<GroceriesCleanTask> {
  private Provider<GroceryItemDataMapper> itemDataMapperProvider;

  private Provider<GroceryListItemDataMapper> listItemDataMapperProvider;

  private Provider<GroceryListDataMapper> listDataMapperProvider;

  public GroceriesCleanTask_Factory(Provider<GroceryItemDataMapper> itemDataMapperProvider,
      Provider<GroceryListItemDataMapper> listItemDataMapperProvider,
      Provider<GroceryListDataMapper> listDataMapperProvider) {
    this.itemDataMapperProvider = itemDataMapperProvider;
    this.listItemDataMapperProvider = listItemDataMapperProvider;
    this.listDataMapperProvider = listDataMapperProvider;
  }

  @Override
  public GroceriesCleanTask get() {
    GroceriesCleanTask instance = newInstance();
    // The three fields are set one after another on a task that no other code holds yet; if a
    // provider throws, get fails and the partly filled task is dropped.
    GroceriesCleanTask_MembersInjector.injectItemDataMapper(instance, itemDataMapperProvider.get());
    GroceriesCleanTask_MembersInjector.injectListItemDataMapper(instance, listItemDataMapperProvider.get());
    GroceriesCleanTask_MembersInjector.injectListDataMapper(instance, listDataMapperProvider.get());
    return instance;
  }

  public static GroceriesCleanTask newInstance() {
    return new GroceriesCleanTask();
  }
}
