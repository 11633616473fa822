/*
 * Supplies a MealEditActivity with sixteen collaborators by writing them straight into its fields.
 * The injector is built once from sixteen providers, directly or through create(). injectMembers()
 * then walks the providers in alphabetical field order, calling get() on each and passing the
 * value to a static setter that assigns the field. Other code that already holds a value can also
 * call those setters one at a time. Nothing here creates the activity, so the object must already
 * exist, and each field stays unset until injectMembers() or its own setter has run.
 */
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

import javax.inject.Provider;

/**
 * With no qualifiers recorded, each of the sixteen fields is matched only by its declared type, so
 * two bindings of the same type could not be told apart here.
 */
@DaggerGenerated
@QualifierMetadata
public final class MealEditActivity_MembersInjector implements MembersInjector<MealEditActivity> {
  /**
   * Sixteen final providers, one per injected field; the set is fixed when the injector is built
   * and reused for every activity it is applied to.
   */
  private final Provider<BecomeProController> becomeProControllerProvider;
  private final Provider<FoodBrowserInteractor> foodBrowserInteractorProvider;
  private final Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;
  private final Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider;
  private final Provider<FoodDefinitionModel> foodDefinitionModelProvider;
  private final Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;
  /**
   * FoodInstanceDataMapper, FoodDefinitionFactory and FoodPortionRepository are also fields of
   * MealSaveInteractor. The activity receives them through its own providers, so whether it shares
   * the interactor's objects depends on how those types are bound, not on this class.
   */
  private final Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private final Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private final Provider<FoodInstanceRepository> foodInstanceRepositoryProvider;
  private final Provider<FoodPortionRepository> foodPortionRepositoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<MealModel> mealModelProvider;
  /**
   * The whole MealSaveInteractor comes from this one provider; when that provider is
   * MealSaveInteractor_Factory, the interactor's seven fields are already filled before the
   * activity stores it.
   */
  private final Provider<MealSaveInteractor> mealSaveInteractorProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Only stores the providers without calling them. No dependency is created until injectMembers()
   * runs, so building the injector cannot fail because of a dependency.
   */
  public MealEditActivity_MembersInjector(Provider<BecomeProController> becomeProControllerProvider, Provider<FoodBrowserInteractor> foodBrowserInteractorProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider, Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider, Provider<FoodDefinitionModel> foodDefinitionModelProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MealModel> mealModelProvider, Provider<MealSaveInteractor> mealSaveInteractorProvider, Provider<Navigator> navigatorProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider) {
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.foodBrowserInteractorProvider = foodBrowserInteractorProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
    this.foodDefinitionFactoryProvider = foodDefinitionFactoryProvider;
    this.foodDefinitionModelProvider = foodDefinitionModelProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.foodInstanceRepositoryProvider = foodInstanceRepositoryProvider;
    this.foodPortionRepositoryProvider = foodPortionRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mealModelProvider = mealModelProvider;
    this.mealSaveInteractorProvider = mealSaveInteractorProvider;
    this.navigatorProvider = navigatorProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Same as the constructor; the parameter list mirrors the field order, and because every type is
   * distinct, a misplaced argument is a compile error instead of a silent mix-up.
   */
  public static MembersInjector<MealEditActivity> create(Provider<BecomeProController> becomeProControllerProvider, Provider<FoodBrowserInteractor> foodBrowserInteractorProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider, Provider<FoodDefinitionFactory> foodDefinitionFactoryProvider, Provider<FoodDefinitionModel> foodDefinitionModelProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<MealModel> mealModelProvider, Provider<MealSaveInteractor> mealSaveInteractorProvider, Provider<Navigator> navigatorProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider) {
    return new MealEditActivity_MembersInjector(becomeProControllerProvider, foodBrowserInteractorProvider, foodBrowserItemMapperProvider, foodDefinitionFactoryProvider, foodDefinitionModelProvider, foodDefinitionRepositoryProvider, foodInstanceDataMapperProvider, foodInstanceMapperProvider, foodInstanceRepositoryProvider, foodPortionRepositoryProvider, imageLoaderProvider, mealModelProvider, mealSaveInteractorProvider, navigatorProvider, syncWorkerManagerProvider, userDetailsProvider);
  }

  /**
   * Each call asks all sixteen providers again, so applying it to a second activity, or twice to
   * the same one, can hand out different objects depending on the bindings.
   */
  @Override
  public void injectMembers(MealEditActivity instance) {
    // Runs top to bottom. If any provider throws, the fields already written keep their new values
    // and the remaining ones are left as they were, leaving a partly injected activity.
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectFoodBrowserInteractor(instance, foodBrowserInteractorProvider.get());
    injectFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    injectFoodDefinitionFactory(instance, foodDefinitionFactoryProvider.get());
    injectFoodDefinitionModel(instance, foodDefinitionModelProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    // FoodInstanceDataMapper and FoodInstanceMapper are different types with separate providers
    // and separate fields, so changing the binding of one leaves the other untouched.
    injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    injectFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    injectFoodInstanceRepository(instance, foodInstanceRepositoryProvider.get());
    injectFoodPortionRepository(instance, foodPortionRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectMealModel(instance, mealModelProvider.get());
    injectMealSaveInteractor(instance, mealSaveInteractorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    // After this last write all sixteen fields are set; code in the activity that runs before
    // injectMembers() returns would still see the earlier values of any field not yet reached.
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * Every setter below is a single unchecked assignment to the field named in its annotation.
     * The write requires that field to be visible from this package, so making it private in
     * MealEditActivity breaks compilation here.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.becomeProController")
    public static void injectBecomeProController(MealEditActivity instance, BecomeProController becomeProController) {
        // A null argument is stored as is, and the last call wins.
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

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.mealSaveInteractor")
    public static void injectMealSaveInteractor(MealEditActivity instance, MealSaveInteractor mealSaveInteractor) {
        // Replacing the interactor through this setter swaps the object the activity uses without
        // touching the interactor's own fields, which keep whatever its provider set.
        instance.mealSaveInteractor = mealSaveInteractor;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.navigator")
    public static void injectNavigator(MealEditActivity instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * SyncWorkerManager, UserDetails, Navigator and BecomeProController are also injected into
     * OnboardingActivity, each through that injector's own provider.
     */
    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.syncWorkerManager")
    public static void injectSyncWorkerManager(MealEditActivity instance, SyncWorkerManager syncWorkerManager) {
        instance.syncWorkerManager = syncWorkerManager;
    }

    @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity.userDetails")
    public static void injectUserDetails(MealEditActivity instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
