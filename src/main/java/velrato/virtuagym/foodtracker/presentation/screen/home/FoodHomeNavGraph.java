/*
 * Holds the arguments needed to add the food home destinations to a navigation graph and hands
 * them over by calling addFoodHomeDestinations when invoked with a NavGraphBuilder. The twenty-two
 * stored values are fixed at construction, so each invocation forwards the same view model,
 * controller, repositories, mappers, callbacks and tab index, and only the builder comes from the
 * caller. Unlike FoodHomeComposable it keeps tabIndex but not sectionIndex or itemIndex, and its
 * fields are declared in the order they are forwarded.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.navigation.NavGraphBuilder;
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

/**
 * Implements the raw Function1, so the single argument arrives as Object and is cast inside
 * invoke, and the result is Unit.INSTANCE whenever invoke returns.
 */
public final class FoodHomeNavGraph implements Function1 {
	/**
	 * tabIndex is forwarded right after the builder, ahead of every other stored value.
	 */
	public final int tabIndex;
	public final FoodHomeViewModel foodHomeViewModel;
	public final ImageLoader imageLoader;
	public final PullToRefreshState pullToRefreshState;
	/**
	 * onRefresh and onRetry are both raw Function0 and sit far apart in the forwarded call, so
	 * swapping them would still compile but would call the wrong callback.
	 */
	public final Function0 onRefresh;
	public final NavHostController navController;
	public final SnackbarHostState snackbarHostState;
	public final Function1 onAction;
	public final UserDetails userDetails;
	public final GroceryListRepository groceryListRepository;
	public final GroceryListDataMapper groceryListDataMapper;
	public final GroceryListItemDataMapper groceryListItemDataMapper;
	public final GroceryItemDataMapper groceryItemDataMapper;
	public final FoodInstanceRepository foodInstanceRepository;
	public final FoodDefinitionRepository foodDefinitionRepository;
	public final FoodPortionRepository foodPortionRepository;
	public final FoodDefinitionRequester foodDefinitionRequester;
	public final FoodDefinitionDataMapper foodDefinitionDataMapper;
	public final FoodInstanceMapper foodInstanceMapper;
	public final NetworkDetector networkDetector;
	public final GroceryInteractor groceryInteractor;
	public final Function0 onRetry;

	/**
	 * Stores each argument unchanged in its matching final field with no null checks, and the
	 * objects it refers to stay shared with whoever passed them.
	 */
	public FoodHomeNavGraph(
			int tabIndex,
			FoodHomeViewModel foodHomeViewModel,
			ImageLoader imageLoader,
			PullToRefreshState pullToRefreshState,
			Function0 onRefresh,
			NavHostController navController,
			SnackbarHostState snackbarHostState,
			Function1 onAction,
			UserDetails userDetails,
			GroceryListRepository groceryListRepository,
			GroceryListDataMapper groceryListDataMapper,
			GroceryListItemDataMapper groceryListItemDataMapper,
			GroceryItemDataMapper groceryItemDataMapper,
			FoodInstanceRepository foodInstanceRepository,
			FoodDefinitionRepository foodDefinitionRepository,
			FoodPortionRepository foodPortionRepository,
			FoodDefinitionRequester foodDefinitionRequester,
			FoodDefinitionDataMapper foodDefinitionDataMapper,
			FoodInstanceMapper foodInstanceMapper,
			NetworkDetector networkDetector,
			GroceryInteractor groceryInteractor,
			Function0 onRetry
	) {
		this.tabIndex = tabIndex;
		this.foodHomeViewModel = foodHomeViewModel;
		this.imageLoader = imageLoader;
		this.pullToRefreshState = pullToRefreshState;
		this.onRefresh = onRefresh;
		this.navController = navController;
		this.snackbarHostState = snackbarHostState;
		this.onAction = onAction;
		this.userDetails = userDetails;
		this.groceryListRepository = groceryListRepository;
		this.groceryListDataMapper = groceryListDataMapper;
		this.groceryListItemDataMapper = groceryListItemDataMapper;
		this.groceryItemDataMapper = groceryItemDataMapper;
		this.foodInstanceRepository = foodInstanceRepository;
		this.foodDefinitionRepository = foodDefinitionRepository;
		this.foodPortionRepository = foodPortionRepository;
		this.foodDefinitionRequester = foodDefinitionRequester;
		this.foodDefinitionDataMapper = foodDefinitionDataMapper;
		this.foodInstanceMapper = foodInstanceMapper;
		this.networkDetector = networkDetector;
		this.groceryInteractor = groceryInteractor;
		this.onRetry = onRetry;
	}

	@Override
	public final Object invoke(Object navGraphBuilder) {
		// Casts the argument to NavGraphBuilder, so any other type throws ClassCastException
		// before anything is added. The builder goes first, then the stored values in declaration
		// order, which must keep following the parameter list of addFoodHomeDestinations. Each
		// call forwards the same stored objects, so invoking this on two builders gives both the
		// same view model and repositories.
		FoodHomeNavigatorKt.addFoodHomeDestinations((NavGraphBuilder) navGraphBuilder, this.tabIndex, this.foodHomeViewModel, this.imageLoader, this.pullToRefreshState, this.onRefresh, this.navController, this.snackbarHostState, this.onAction, this.userDetails, this.groceryListRepository, this.groceryListDataMapper, this.groceryListItemDataMapper, this.groceryItemDataMapper, this.foodInstanceRepository, this.foodDefinitionRepository, this.foodPortionRepository, this.foodDefinitionRequester, this.foodDefinitionDataMapper, this.foodInstanceMapper, this.networkDetector, this.groceryInteractor, this.onRetry);
		return Unit.INSTANCE;
	}
}
