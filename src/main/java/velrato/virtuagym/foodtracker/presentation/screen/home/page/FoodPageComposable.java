/*
 * Bundles twenty-one values for a grocery page. When called with a Compose Composer, it passes
 * them all to FoodHomeGroceriesScreenKt.GroceryItemList. The constructor only stores its arguments
 * in public final fields. invoke then reads them back in declaration order, inserts the composer
 * before the three trailing int values, and returns Unit.INSTANCE.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.page;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import velrato.android.common.presentation.image.loader.ImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FoodPageComposable implements Function2 {
   public final boolean isVisible;
   public final LazyListState listState;
   public final ImageLoader imageLoader;
   public final List foodItems;
   /**
    * The five Function1 callbacks share one raw type, so the compiler cannot catch a swap between
    * them. Their order here and in invoke must track GroceryItemList's parameters.
    */
   public final Function1 onFoodClick;
   public final Function1 onFoodLongClick;
   public final Function1 onAddFood;
   public final Function1 onCopyFood;
   public final Function1 onDeleteFood;
   public final List groceryItems;
   public final Function0 onBackClick;
   public final Function0 onCloseClick;
   public final List headers;
   public final List footers;
   public final List extras;
   public final boolean isPro;
   public final boolean isEditing;
   public final Function2 onMenuAction;
   /**
    * selectedTab, pageIndex and pageCount are all int. Swapping any two in the constructor or in
    * invoke still compiles but hands the callee wrong values; for example, page 1 of 3 could
    * arrive as page 3 of 1.
    */
   public final int selectedTab;
   public final int pageIndex;
   public final int pageCount;

   /**
    * Stores each reference as given, with no null checks and no copying of the lists.
    */
   public FoodPageComposable(boolean isVisible, LazyListState listState, ImageLoader imageLoader, List foodItems, Function1 onFoodClick, Function1 onFoodLongClick, Function1 onAddFood, Function1 onCopyFood, Function1 onDeleteFood, List groceryItems, Function0 onBackClick, Function0 onCloseClick, List headers, List footers, List extras, boolean isPro, boolean isEditing, Function2 onMenuAction, int selectedTab, int pageIndex, int pageCount) {
      this.isVisible = isVisible;
      this.listState = listState;
      this.imageLoader = imageLoader;
      this.foodItems = foodItems;
      this.onFoodClick = onFoodClick;
      this.onFoodLongClick = onFoodLongClick;
      this.onAddFood = onAddFood;
      this.onCopyFood = onCopyFood;
      this.onDeleteFood = onDeleteFood;
      this.groceryItems = groceryItems;
      this.onBackClick = onBackClick;
      this.onCloseClick = onCloseClick;
      this.headers = headers;
      this.footers = footers;
      this.extras = extras;
      this.isPro = isPro;
      this.isEditing = isEditing;
      this.onMenuAction = onMenuAction;
      this.selectedTab = selectedTab;
      this.pageIndex = pageIndex;
      this.pageCount = pageCount;
   }

   /**
    * The cast to Composer throws ClassCastException for any other argument type before
    * GroceryItemList is reached.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      FoodHomeGroceriesScreenKt.GroceryItemList(this.isVisible, this.listState, this.imageLoader, this.foodItems, this.onFoodClick, this.onFoodLongClick, this.onAddFood, this.onCopyFood, this.onDeleteFood, this.groceryItems, this.onBackClick, this.onCloseClick, this.headers, this.footers, this.extras, this.isPro, this.isEditing, this.onMenuAction, (Composer)composer, this.selectedTab, this.pageIndex, this.pageCount);
      return Unit.INSTANCE;
   }
}
