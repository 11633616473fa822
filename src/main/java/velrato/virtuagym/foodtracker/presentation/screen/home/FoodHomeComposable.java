/*
 * Holds every argument that FoodHomeNavigator needs and repeats that call each time it is invoked
 * as a two-argument function, passing the first argument on as the Compose Composer. All
 * twenty-four values are fixed when the object is built, so each invocation forwards the same view
 * model, navigation controller, repositories, mappers, callbacks and indices, and only the
 * Composer comes from the caller. The stored values are never read or changed except to forward
 * them, and invoke returns Unit.INSTANCE whenever it returns, so the object fits where a Kotlin
 * function returning Unit is expected.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Implements the raw Function2, so invoke takes and returns plain Object values and the casts
 * happen inside it rather than where it is called.
 */
public final class FoodHomeComposable implements Function2 {
	public final FoodHomeViewModel foodHomeViewModel;
	public final NavHostController navController;
	public final ImageLoader imageLoader;
	public final PullToRefreshState pullToRefreshState;
	/**
	 * The raw Function0 and Function1 callback fields have no type arguments here. They are passed
	 * on unchanged, and their parameter and result types come only from FoodHomeNavigator's
	 * declaration.
	 */
	public final Function0 onRefresh;
	public final Function0 onRetry;
	public final FoodInstanceRepository foodInstanceRepository;
	public final FoodDefinitionRepository foodDefinitionRepository;
	public final FoodPortionRepository foodPortionRepository;
	public final GroceryItemDataMapper groceryItemDataMapper;
	public final GroceryListItemDataMapper groceryListItemDataMapper;
	public final FoodDefinitionRequester foodDefinitionRequester;
	public final FoodDefinitionDataMapper foodDefinitionDataMapper;
	public final FoodInstanceMapper foodInstanceMapper;
	public final NetworkDetector networkDetector;
	public final Function1 onAction;
	public final GroceryListRepository groceryListRepository;
	public final GroceryListDataMapper groceryListDataMapper;
	public final GroceryInteractor groceryInteractor;
	public final UserDetails userDetails;
	public final SnackbarHostState snackbarHostState;
	/**
	 * The three int fields are stored last and, unlike every other field, are passed after the
	 * Composer in the forwarded call.
	 */
	public final int tabIndex;
	public final int sectionIndex;
	public final int itemIndex;

	/**
	 * Copies each argument into the field of the same name with no checks and no copy of its own.
	 * A null here reaches FoodHomeNavigator as null, and the objects passed in remain shared with
	 * the caller.
	 */
	public FoodHomeComposable(
			FoodHomeViewModel foodHomeViewModel,
			NavHostController navController,
			ImageLoader imageLoader,
			PullToRefreshState pullToRefreshState,
			Function0 onRefresh,
			Function0 onRetry,
			FoodInstanceRepository foodInstanceRepository,
			FoodDefinitionRepository foodDefinitionRepository,
			FoodPortionRepository foodPortionRepository,
			GroceryItemDataMapper groceryItemDataMapper,
			GroceryListItemDataMapper groceryListItemDataMapper,
			FoodDefinitionRequester foodDefinitionRequester,
			FoodDefinitionDataMapper foodDefinitionDataMapper,
			FoodInstanceMapper foodInstanceMapper,
			NetworkDetector networkDetector,
			Function1 onAction,
			GroceryListRepository groceryListRepository,
			GroceryListDataMapper groceryListDataMapper,
			GroceryInteractor groceryInteractor,
			UserDetails userDetails,
			SnackbarHostState snackbarHostState,
			int tabIndex,
			int sectionIndex,
			int itemIndex
	) {
		this.foodHomeViewModel = foodHomeViewModel;
		this.navController = navController;
		this.imageLoader = imageLoader;
		this.pullToRefreshState = pullToRefreshState;
		this.onRefresh = onRefresh;
		this.onRetry = onRetry;
		this.foodInstanceRepository = foodInstanceRepository;
		this.foodDefinitionRepository = foodDefinitionRepository;
		this.foodPortionRepository = foodPortionRepository;
		this.groceryItemDataMapper = groceryItemDataMapper;
		this.groceryListItemDataMapper = groceryListItemDataMapper;
		this.foodDefinitionRequester = foodDefinitionRequester;
		this.foodDefinitionDataMapper = foodDefinitionDataMapper;
		this.foodInstanceMapper = foodInstanceMapper;
		this.networkDetector = networkDetector;
		this.onAction = onAction;
		this.groceryListRepository = groceryListRepository;
		this.groceryListDataMapper = groceryListDataMapper;
		this.groceryInteractor = groceryInteractor;
		this.userDetails = userDetails;
		this.snackbarHostState = snackbarHostState;
		this.tabIndex = tabIndex;
		this.sectionIndex = sectionIndex;
		this.itemIndex = itemIndex;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// Casts the first argument to Composer, so any other type throws ClassCastException before
		// FoodHomeNavigator runs, while a null passes the cast. The stored values go in field
		// order up to snackbarHostState, then the Composer, then tabIndex, sectionIndex and
		// itemIndex, and this order must follow FoodHomeNavigator's parameter list. The three ints
		// share one type and the two Function0 callbacks share another, so swapping any of them
		// would still compile but would pass the wrong values.
		FoodHomeNavigatorKt.FoodHomeNavigator(this.foodHomeViewModel, this.navController, this.imageLoader, this.pullToRefreshState, this.onRefresh, this.onRetry, this.foodInstanceRepository, this.foodDefinitionRepository, this.foodPortionRepository, this.groceryItemDataMapper, this.groceryListItemDataMapper, this.foodDefinitionRequester, this.foodDefinitionDataMapper, this.foodInstanceMapper, this.networkDetector, this.onAction, this.groceryListRepository, this.groceryListDataMapper, this.groceryInteractor, this.userDetails, this.snackbarHostState, (Composer) composer, this.tabIndex, this.sectionIndex, this.itemIndex);
		return Unit.INSTANCE;
	}
}
