/*
 * Holds the view model, repositories, mappers, interactors and callbacks that the food home screen
 * takes. When invoked with a Compose Composer, it forwards them to
 * FoodHomeScreenKt.FoodHomeScreen. The constructor stores each argument unchanged in a public
 * final field. invoke passes those fields in the same order, places the composer just before
 * tabIndex and scrollOffset, and then returns Unit.INSTANCE.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view;

import androidx.compose.runtime.Composer;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FoodHomeComposable implements Function2 {
   /**
    * viewModel is kept by reference, so the screen works on the same instance the creator holds
    * rather than a new one.
    */
   public final FoodHomeViewModel viewModel;
   public final ImageLoader imageLoader;
   public final UserDetails userDetails;
   public final FoodImageInteractor imageInteractor;
   public final PermissionRequester permissionRequester;
   /**
    * onRequestPermission takes no arguments and onNavigate takes one. Both are raw Kotlin function
    * types, so the compiler does not check what they accept or return.
    */
   public final Function0 onRequestPermission;
   public final FoodInstanceRepository foodInstanceRepository;
   public final FoodDefinitionRepository foodDefinitionRepository;
   public final FoodPortionRepository foodPortionRepository;
   /**
    * groceryItemMapper, groceryListItemMapper and groceryListMapper have distinct types, so a
    * misordered argument among them fails to compile, unlike the two int fields below.
    */
   public final GroceryItemDataMapper groceryItemMapper;
   public final GroceryListItemDataMapper groceryListItemMapper;
   public final FoodDefinitionRequester foodDefinitionRequester;
   public final FoodDefinitionDataMapper foodDefinitionMapper;
   public final FoodInstanceMapper foodInstanceMapper;
   public final NetworkDetector networkDetector;
   public final Function1 onNavigate;
   public final GroceryListRepository groceryListRepository;
   public final GroceryListDataMapper groceryListMapper;
   public final GroceryInteractor groceryInteractor;
   /**
    * tabIndex and scrollOffset are both int. Swapping them in the constructor or in invoke
    * compiles cleanly but sends each value into the other's slot; for example, tab 2 with offset 0
    * would arrive as tab 0 with offset 2.
    */
   public final int tabIndex;
   public final int scrollOffset;

   /**
    * Takes nineteen objects and two ints and checks none of them for null, so a null reaches
    * FoodHomeScreen unchanged when invoke runs.
    */
   public FoodHomeComposable(FoodHomeViewModel viewModel, ImageLoader imageLoader, UserDetails userDetails, FoodImageInteractor imageInteractor, PermissionRequester permissionRequester, Function0 onRequestPermission, FoodInstanceRepository foodInstanceRepository, FoodDefinitionRepository foodDefinitionRepository, FoodPortionRepository foodPortionRepository, GroceryItemDataMapper groceryItemMapper, GroceryListItemDataMapper groceryListItemMapper, FoodDefinitionRequester foodDefinitionRequester, FoodDefinitionDataMapper foodDefinitionMapper, FoodInstanceMapper foodInstanceMapper, NetworkDetector networkDetector, Function1 onNavigate, GroceryListRepository groceryListRepository, GroceryListDataMapper groceryListMapper, GroceryInteractor groceryInteractor, int tabIndex, int scrollOffset) {
      this.viewModel = viewModel;
      this.imageLoader = imageLoader;
      this.userDetails = userDetails;
      this.imageInteractor = imageInteractor;
      this.permissionRequester = permissionRequester;
      this.onRequestPermission = onRequestPermission;
      this.foodInstanceRepository = foodInstanceRepository;
      this.foodDefinitionRepository = foodDefinitionRepository;
      this.foodPortionRepository = foodPortionRepository;
      this.groceryItemMapper = groceryItemMapper;
      this.groceryListItemMapper = groceryListItemMapper;
      this.foodDefinitionRequester = foodDefinitionRequester;
      this.foodDefinitionMapper = foodDefinitionMapper;
      this.foodInstanceMapper = foodInstanceMapper;
      this.networkDetector = networkDetector;
      this.onNavigate = onNavigate;
      this.groceryListRepository = groceryListRepository;
      this.groceryListMapper = groceryListMapper;
      this.groceryInteractor = groceryInteractor;
      this.tabIndex = tabIndex;
      this.scrollOffset = scrollOffset;
   }

   /**
    * Casting the first argument to Composer throws ClassCastException for any other type, before
    * FoodHomeScreen runs. Every call reuses the same stored fields.
    */
   @Override
   public final Object invoke(Object composer, Object changed) {
      FoodHomeScreenKt.FoodHomeScreen(this.viewModel, this.imageLoader, this.userDetails, this.imageInteractor, this.permissionRequester, this.onRequestPermission, this.foodInstanceRepository, this.foodDefinitionRepository, this.foodPortionRepository, this.groceryItemMapper, this.groceryListItemMapper, this.foodDefinitionRequester, this.foodDefinitionMapper, this.foodInstanceMapper, this.networkDetector, this.onNavigate, this.groceryListRepository, this.groceryListMapper, this.groceryInteractor, (Composer)composer, this.tabIndex, this.scrollOffset);
      return Unit.INSTANCE;
   }
}
