package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.model.MealSaveInteractor;

/**
 * Sets the activity's injected fields one at a time. None of them is set until injection runs, so
 * code that runs earlier sees nulls.
 */
@DaggerGenerated
@QualifierMetadata
public final class MealEditActivity_MembersInjector implements MembersInjector<MealEditActivity> {
    /**
     * Each setter writes exactly one field with the given value and does no validation. A null
     * dependency is stored as is.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.becomeProController")
    public static void injectBecomeProController(MealEditActivity instance, BecomeProController becomeProController) {
        instance.becomeProController = becomeProController;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodBrowserInteractor")
    public static void injectFoodBrowserInteractor(MealEditActivity instance, FoodBrowserInteractor foodBrowserInteractor) {
        instance.foodBrowserInteractor = foodBrowserInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodBrowserItemMapper")
    public static void injectFoodBrowserItemMapper(MealEditActivity instance, FoodBrowserItemMapper foodBrowserItemMapper) {
        instance.foodBrowserItemMapper = foodBrowserItemMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodDefinitionFactory")
    public static void injectFoodDefinitionFactory(MealEditActivity instance, FoodDefinitionFactory foodDefinitionFactory) {
        instance.foodDefinitionFactory = foodDefinitionFactory;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodDefinitionModel")
    public static void injectFoodDefinitionModel(MealEditActivity instance, FoodDefinitionModel foodDefinitionModel) {
        instance.foodDefinitionModel = foodDefinitionModel;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodDefinitionRepository")
    public static void injectFoodDefinitionRepository(MealEditActivity instance, FoodDefinitionRepository foodDefinitionRepository) {
        instance.foodDefinitionRepository = foodDefinitionRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodInstanceDataMapper")
    public static void injectFoodInstanceDataMapper(MealEditActivity instance, FoodInstanceDataMapper foodInstanceDataMapper) {
        instance.foodInstanceDataMapper = foodInstanceDataMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodInstanceMapper")
    public static void injectFoodInstanceMapper(MealEditActivity instance, FoodInstanceMapper foodInstanceMapper) {
        instance.foodInstanceMapper = foodInstanceMapper;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodInstanceRepository")
    public static void injectFoodInstanceRepository(MealEditActivity instance, FoodInstanceRepository foodInstanceRepository) {
        instance.foodInstanceRepository = foodInstanceRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.foodPortionRepository")
    public static void injectFoodPortionRepository(MealEditActivity instance, FoodPortionRepository foodPortionRepository) {
        instance.foodPortionRepository = foodPortionRepository;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.imageLoader")
    public static void injectImageLoader(MealEditActivity instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.mealModel")
    public static void injectMealModel(MealEditActivity instance, MealModel mealModel) {
        instance.mealModel = mealModel;
    }

    /**
     * The meal save interactor given here is already fully filled, because its factory injects
     * every field before returning it.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.mealSaveInteractor")
    public static void injectMealSaveInteractor(MealEditActivity instance, MealSaveInteractor mealSaveInteractor) {
        instance.mealSaveInteractor = mealSaveInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.navigator")
    public static void injectNavigator(MealEditActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.syncWorkerManager")
    public static void injectSyncWorkerManager(MealEditActivity instance, SyncWorkerManager syncWorkerManager) {
        instance.syncWorkerManager = syncWorkerManager;
    }

    /**
     * Adding a field to the activity needs a matching setter here, with its full-path signature
     * string.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.userDetails")
    public static void injectUserDetails(MealEditActivity instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
