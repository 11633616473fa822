/*
 * Fills the sixteen dependency fields of a FoodDetailActivity, from data access and mapping to
 * navigation, analytics and UI helpers. The constructor or create keeps one javax.inject Provider
 * per field. injectMembers calls get() on each in a fixed order and passes the value to a static
 * setter that writes the activity field. FoodInstanceDataMapper, FoodDefinitionRequester and
 * FoodDefinitionRepository are also injected into FoodDefinitionModel, which is itself one of
 * these fields. Whether the activity and its model share those objects therefore depends on the
 * Providers' scopes.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.analytics.AnalyticsInteractor;
import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.data.qr.QrCodeGenerator;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel;
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FoodDetailActivity_MembersInjector implements MembersInjector<FoodDetailActivity> {
  /**
   * Sixteen Providers, one per activity field. None is read until injectMembers runs, so building
   * this injector obtains no dependency.
   */
  private final Provider<UserDetails> userDetailsProvider;
  /**
   * If this Provider is backed by FoodDefinitionModel_Factory, each injection yields a freshly
   * built model with its own six injected fields, so two activity instances never share a model
   * through it.
   */
  private final Provider<FoodDefinitionModel> foodDefinitionModelProvider;
  private final Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private final Provider<FoodInstanceRepository> foodInstanceRepositoryProvider;
  private final Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;
  private final Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;
  private final Provider<NetworkDetector> networkDetectorProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<AnalyticsInteractor> analyticsInteractorProvider;
  private final Provider<MealModel> mealModelProvider;
  private final Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private final Provider<GroceryInteractor> groceryInteractorProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<QrCodeGenerator> qrCodeGeneratorProvider;

  /**
   * All sixteen Provider type arguments are distinct, so an argument passed in the wrong position
   * fails to compile instead of filling the wrong field.
   */
  public FoodDetailActivity_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<FoodDefinitionModel> foodDefinitionModelProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<MealModel> mealModelProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<GroceryInteractor> groceryInteractorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<QrCodeGenerator> qrCodeGeneratorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodDefinitionModelProvider = foodDefinitionModelProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodInstanceRepositoryProvider = foodInstanceRepositoryProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsInteractorProvider = analyticsInteractorProvider;
    this.mealModelProvider = mealModelProvider;
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.groceryInteractorProvider = groceryInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.qrCodeGeneratorProvider = qrCodeGeneratorProvider;
  }

  /**
   * Returns a new injector on each call and keeps no cache, so callers must hold on to the result
   * if they want to reuse it.
   */
  public static MembersInjector<FoodDetailActivity> create(Provider<UserDetails> userDetailsProvider, Provider<FoodDefinitionModel> foodDefinitionModelProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider, Provider<ImageLoader> imageLoaderProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<Navigator> navigatorProvider, Provider<AnalyticsInteractor> analyticsInteractorProvider, Provider<MealModel> mealModelProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<GroceryInteractor> groceryInteractorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<QrCodeGenerator> qrCodeGeneratorProvider) {
    return new FoodDetailActivity_MembersInjector(userDetailsProvider, foodDefinitionModelProvider, foodInstanceDataMapperProvider, foodInstanceRepositoryProvider, foodDefinitionRequesterProvider, foodDefinitionRepositoryProvider, networkDetectorProvider, imageLoaderProvider, syncWorkerManagerProvider, navigatorProvider, analyticsInteractorProvider, mealModelProvider, foodInstanceMapperProvider, groceryInteractorProvider, resourceRetrieverProvider, qrCodeGeneratorProvider);
  }

  @Override
  public void injectMembers(FoodDetailActivity instance) {
    // User details are set first and the QR code generator last. When a Provider's get() throws,
    // every field after it in this sequence stays unset on the activity.
    injectUserDetails(instance, userDetailsProvider.get());
    // When this Provider uses FoodDefinitionModel_Factory, its six Provider lookups run here,
    // nested inside this injection, before the activity's later fields are requested.
    injectFoodDefinitionModel(instance, foodDefinitionModelProvider.get());
    injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    injectFoodInstanceRepository(instance, foodInstanceRepositoryProvider.get());
    injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectAnalyticsInteractor(instance, analyticsInteractorProvider.get());
    injectMealModel(instance, mealModelProvider.get());
    injectFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    injectGroceryInteractor(instance, groceryInteractorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    // After this line all sixteen fields hold the Provider results, so the activity can rely on
    // them only once injection has run.
    injectQrCodeGenerator(instance, qrCodeGeneratorProvider.get());
  }

  /**
   * This is a direct assignment, so FoodDetailActivity.userDetails must be visible to this
   * package. The annotation records the field's full name for Dagger.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.userDetails")
  public static void injectUserDetails(FoodDetailActivity instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Stores whatever model it is given. Calling this alone, for example in a test, replaces the
   * model without touching the other fifteen fields.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodDefinitionModel")
  public static void injectFoodDefinitionModel(FoodDetailActivity instance,
      FoodDefinitionModel foodDefinitionModel) {
    instance.foodDefinitionModel = foodDefinitionModel;
  }

  /**
   * This field has the same FoodInstanceDataMapper type as the model's own foodInstanceDataMapper
   * field. Whether the two are the same object depends on the Provider's scope, not on this code.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodInstanceDataMapper")
  public static void injectFoodInstanceDataMapper(FoodDetailActivity instance,
      FoodInstanceDataMapper foodInstanceDataMapper) {
    instance.foodInstanceDataMapper = foodInstanceDataMapper;
  }

  /**
   * Neither this setter nor any other makes a null check, so a null argument is stored as is.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodInstanceRepository")
  public static void injectFoodInstanceRepository(FoodDetailActivity instance,
      FoodInstanceRepository foodInstanceRepository) {
    instance.foodInstanceRepository = foodInstanceRepository;
  }

  /**
   * The activity keeps its own FoodDefinitionRequester reference next to the one inside its
   * FoodDefinitionModel.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodDefinitionRequester")
  public static void injectFoodDefinitionRequester(FoodDetailActivity instance,
      FoodDefinitionRequester foodDefinitionRequester) {
    instance.foodDefinitionRequester = foodDefinitionRequester;
  }

  /**
   * This follows the same pairing as the requester: the activity and its model each get a
   * FoodDefinitionRepository field.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodDefinitionRepository")
  public static void injectFoodDefinitionRepository(FoodDetailActivity instance,
      FoodDefinitionRepository foodDefinitionRepository) {
    instance.foodDefinitionRepository = foodDefinitionRepository;
  }

  /**
   * Each setter overwrites any earlier value, so calling injectMembers twice on one activity
   * replaces every field with new Provider results.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.networkDetector")
  public static void injectNetworkDetector(FoodDetailActivity instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  /**
   * Here the field name and the setter name match, unlike FoodDefinitionModel's injectDataMapper,
   * which targets foodDefinitionDataMapper.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.imageLoader")
  public static void injectImageLoader(FoodDetailActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The sync manager is only stored here, and scheduling any work with it is left to the activity.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.syncWorkerManager")
  public static void injectSyncWorkerManager(FoodDetailActivity instance,
      SyncWorkerManager syncWorkerManager) {
    instance.syncWorkerManager = syncWorkerManager;
  }

  /**
   * This is the same foodtracker Navigator type that BarcodeScannerActivity_MembersInjector
   * injects.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.navigator")
  public static void injectNavigator(FoodDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Each write is independent of the others, so the position of the analytics interactor in the
   * injection order has no effect on its value.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.analyticsInteractor")
  public static void injectAnalyticsInteractor(FoodDetailActivity instance,
      AnalyticsInteractor analyticsInteractor) {
    instance.analyticsInteractor = analyticsInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.mealModel")
  public static void injectMealModel(FoodDetailActivity instance, MealModel mealModel) {
    instance.mealModel = mealModel;
  }

  /**
   * FoodInstanceMapper is a different type from FoodInstanceDataMapper above, from the domain
   * model package rather than the db package, and both fields are set.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.foodInstanceMapper")
  public static void injectFoodInstanceMapper(FoodDetailActivity instance,
      FoodInstanceMapper foodInstanceMapper) {
    instance.foodInstanceMapper = foodInstanceMapper;
  }

  /**
   * GroceryInteractor comes from the home screen package. The activity receives it like any other
   * field, with no scoping decided here.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.groceryInteractor")
  public static void injectGroceryInteractor(FoodDetailActivity instance,
      GroceryInteractor groceryInteractor) {
    instance.groceryInteractor = groceryInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.resourceRetriever")
  public static void injectResourceRetriever(FoodDetailActivity instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * The assignment below compiles only while FoodDetailActivity keeps a non-private
   * qrCodeGenerator field of this type.
   */
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity.qrCodeGenerator")
  public static void injectQrCodeGenerator(FoodDetailActivity instance,
      QrCodeGenerator qrCodeGenerator) {
    instance.qrCodeGenerator = qrCodeGenerator;
  }
}
