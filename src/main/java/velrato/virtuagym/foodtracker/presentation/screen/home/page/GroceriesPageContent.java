/*
 * Captures the data, state holders and callbacks of a grocery list. When called with a
 * LazyListScope, it hands them all to FoodHomeGroceriesScreenKt.populateGroceryListEntry, with the
 * scope appended as the last argument. The constructor sets the fields once and invoke only reads
 * them. invoke returns the callee's result unchanged instead of a fixed Unit value.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import velrato.android.common.presentation.image.loader.ImageLoader;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GroceriesPageContent implements Function1 {
   public final List groceryItems;
   public final List foodItems;
   public final Set selectedIds;
   public final LazyListState listState;
   /**
    * searchQuery and dialogState are kept by reference, so writes the callee makes through them
    * land in the same MutableState objects the creator holds.
    */
   public final MutableState searchQuery;
   public final CoroutineScope coroutineScope;
   /**
    * expandedItems, selectedIds and the lists are stored without copying, so later changes to
    * those collections show up on the next invoke.
    */
   public final SnapshotStateList expandedItems;
   public final List sectionHeaders;
   public final List sectionItems;
   public final List footerItems;
   public final boolean showImages;
   public final boolean isEditable;
   public final boolean isLoading;
   public final ImageLoader imageLoader;
   /**
    * onMoveItem is the only Function2 here. The five Function1 callbacks share a raw type, so
    * their order must match populateGroceryListEntry's parameters or they swap silently.
    */
   public final Function2 onMoveItem;
   public final Function1 onAddClick;
   public final Function1 onDeleteClick;
   public final Function1 onItemSelected;
   public final Function1 onEditClick;
   public final Function1 onRefresh;
   public final Function0 onRetry;
   public final MutableState dialogState;

   public GroceriesPageContent(List groceryItems, List foodItems, Set selectedIds, LazyListState listState, MutableState searchQuery, CoroutineScope coroutineScope, SnapshotStateList expandedItems, List sectionHeaders, List sectionItems, List footerItems, boolean showImages, boolean isEditable, boolean isLoading, ImageLoader imageLoader, Function2 onMoveItem, Function1 onAddClick, Function1 onDeleteClick, Function1 onItemSelected, Function1 onEditClick, Function1 onRefresh, Function0 onRetry, MutableState dialogState) {
      this.groceryItems = groceryItems;
      this.foodItems = foodItems;
      this.selectedIds = selectedIds;
      this.listState = listState;
      this.searchQuery = searchQuery;
      this.coroutineScope = coroutineScope;
      this.expandedItems = expandedItems;
      this.sectionHeaders = sectionHeaders;
      this.sectionItems = sectionItems;
      this.footerItems = footerItems;
      this.showImages = showImages;
      this.isEditable = isEditable;
      this.isLoading = isLoading;
      this.imageLoader = imageLoader;
      this.onMoveItem = onMoveItem;
      this.onAddClick = onAddClick;
      this.onDeleteClick = onDeleteClick;
      this.onItemSelected = onItemSelected;
      this.onEditClick = onEditClick;
      this.onRefresh = onRefresh;
      this.onRetry = onRetry;
      this.dialogState = dialogState;
   }

   /**
    * The cast throws ClassCastException if the argument is not a LazyListScope. Each call runs
    * populateGroceryListEntry again with the current field values.
    */
   @Override
   public final Object invoke(Object scope) {
      return FoodHomeGroceriesScreenKt.populateGroceryListEntry(this.groceryItems, this.foodItems, this.selectedIds, this.listState, this.searchQuery, this.coroutineScope, this.expandedItems, this.sectionHeaders, this.sectionItems, this.footerItems, this.showImages, this.isEditable, this.isLoading, this.imageLoader, this.onMoveItem, this.onAddClick, this.onDeleteClick, this.onItemSelected, this.onEditClick, this.onRefresh, this.onRetry, this.dialogState, (LazyListScope)scope);
   }
}
