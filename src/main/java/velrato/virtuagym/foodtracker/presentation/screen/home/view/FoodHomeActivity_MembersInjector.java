/*
 * Fills the dependency fields of a FoodHomeActivity from thirty-two javax.inject Providers. The
 * constructor, or the static create factory with the same parameter list, stores one Provider per
 * field. injectMembers later calls get() on each Provider in a fixed order and hands each result
 * to a matching static inject method, which assigns it straight to the activity's field. The
 * static inject methods can also be called on their own to set a single field. Nothing reaches the
 * activity until injectMembers runs, so its fields keep their earlier values before that call.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.network.NetworkDetector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper;
import velrato.android.common.domain.sync.worker.SyncWorkerManager;
import velrato.android.common.presentation.image.loader.ImageLoader;
import velrato.android.common.presentation.navigation.ExternalActionHandler;
import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.resource.ResourceRetriever;
import velrato.android.common.presentation.screen.pro.pricing.model.ProIabInteractor;
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController;
import velrato.android.common.presentation.widget.dialog.rate.ReviewDialogPresenter;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository;
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper;
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItemMapper;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeStateProvider;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodImageInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.GroceryInteractor;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector for FoodHomeActivity. It holds Providers rather than values,
 * so every injectMembers call fetches fresh results from get(). Whether those results are new or
 * shared objects depends on how each binding is scoped, not on this class.
 */
@QualifierMetadata
@DaggerGenerated
public final class FoodHomeActivity_MembersInjector implements MembersInjector<FoodHomeActivity> {
  /**
   * Each Provider field pairs with the activity field of the same name minus the Provider suffix.
   * All of them are final and set only in the constructor.
   */
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<ProIabInteractor> proIabInteractorProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<ReviewDialogPresenter> reviewDialogPresenterProvider;
  private final Provider<SyncWorkerManager> syncWorkerManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<BecomeProController> becomeProControllerProvider;
  private final Provider<DateFormatter> dateFormatterProvider;
  private final Provider<ExternalActionHandler> externalActionHandlerProvider;
  private final Provider<FoodBrowserInteractor> foodBrowserInteractorProvider;
  private final Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider;
  private final Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider;
  private final Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider;
  private final Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider;
  private final Provider<FoodDiaryDayInteractor> foodDiaryDayInteractorProvider;
  /**
   * foodHomeStateProviderProvider yields the activity's foodHomeStateProvider field; like every
   * other field here, it is a javax.inject Provider.
   */
  private final Provider<FoodHomeStateProvider> foodHomeStateProviderProvider;
  private final Provider<FoodImageInteractor> foodImageInteractorProvider;
  private final Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider;
  private final Provider<FoodInstanceMapper> foodInstanceMapperProvider;
  private final Provider<FoodInstanceRepository> foodInstanceRepositoryProvider;
  private final Provider<FoodPerformanceDayInteractor> foodPerformanceDayInteractorProvider;
  private final Provider<FoodPlanInteractor> foodPlanInteractorProvider;
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private final Provider<FoodPortionRepository> foodPortionRepositoryProvider;
  private final Provider<GroceryInteractor> groceryInteractorProvider;
  private final Provider<GroceryItemDataMapper> groceryItemDataMapperProvider;
  private final Provider<GroceryListDataMapper> groceryListDataMapperProvider;
  private final Provider<GroceryListItemDataMapper> groceryListItemDataMapperProvider;
  private final Provider<GroceryListRepository> groceryListRepositoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<NetworkDetector> networkDetectorProvider;

  /**
   * Performs no null checks. A null Provider only fails, with NullPointerException, when
   * injectMembers calls get() on it.
   */
  public FoodHomeActivity_MembersInjector(Provider<PermissionRequester> permissionRequesterProvider, Provider<ProIabInteractor> proIabInteractorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ReviewDialogPresenter> reviewDialogPresenterProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<BecomeProController> becomeProControllerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<FoodBrowserInteractor> foodBrowserInteractorProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider, Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDiaryDayInteractor> foodDiaryDayInteractorProvider, Provider<FoodHomeStateProvider> foodHomeStateProviderProvider, Provider<FoodImageInteractor> foodImageInteractorProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodPerformanceDayInteractor> foodPerformanceDayInteractorProvider, Provider<FoodPlanInteractor> foodPlanInteractorProvider, Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<GroceryInteractor> groceryInteractorProvider, Provider<GroceryItemDataMapper> groceryItemDataMapperProvider, Provider<GroceryListDataMapper> groceryListDataMapperProvider, Provider<GroceryListItemDataMapper> groceryListItemDataMapperProvider, Provider<GroceryListRepository> groceryListRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<NetworkDetector> networkDetectorProvider) {
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.proIabInteractorProvider = proIabInteractorProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.reviewDialogPresenterProvider = reviewDialogPresenterProvider;
    this.syncWorkerManagerProvider = syncWorkerManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.becomeProControllerProvider = becomeProControllerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
    this.foodBrowserInteractorProvider = foodBrowserInteractorProvider;
    this.foodBrowserItemMapperProvider = foodBrowserItemMapperProvider;
    this.foodDefinitionDataMapperProvider = foodDefinitionDataMapperProvider;
    this.foodDefinitionRepositoryProvider = foodDefinitionRepositoryProvider;
    this.foodDefinitionRequesterProvider = foodDefinitionRequesterProvider;
    this.foodDiaryDayInteractorProvider = foodDiaryDayInteractorProvider;
    this.foodHomeStateProviderProvider = foodHomeStateProviderProvider;
    this.foodImageInteractorProvider = foodImageInteractorProvider;
    this.foodInstanceDataMapperProvider = foodInstanceDataMapperProvider;
    this.foodInstanceMapperProvider = foodInstanceMapperProvider;
    this.foodInstanceRepositoryProvider = foodInstanceRepositoryProvider;
    this.foodPerformanceDayInteractorProvider = foodPerformanceDayInteractorProvider;
    this.foodPlanInteractorProvider = foodPlanInteractorProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.foodPortionRepositoryProvider = foodPortionRepositoryProvider;
    this.groceryInteractorProvider = groceryInteractorProvider;
    this.groceryItemDataMapperProvider = groceryItemDataMapperProvider;
    this.groceryListDataMapperProvider = groceryListDataMapperProvider;
    this.groceryListItemDataMapperProvider = groceryListItemDataMapperProvider;
    this.groceryListRepositoryProvider = groceryListRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.networkDetectorProvider = networkDetectorProvider;
  }

  /**
   * Only calls the constructor with the same thirty-two arguments in the same order, and returns
   * the result typed as the MembersInjector interface.
   */
  public static MembersInjector<FoodHomeActivity> create(Provider<PermissionRequester> permissionRequesterProvider, Provider<ProIabInteractor> proIabInteractorProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ReviewDialogPresenter> reviewDialogPresenterProvider, Provider<SyncWorkerManager> syncWorkerManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<BecomeProController> becomeProControllerProvider, Provider<DateFormatter> dateFormatterProvider, Provider<ExternalActionHandler> externalActionHandlerProvider, Provider<FoodBrowserInteractor> foodBrowserInteractorProvider, Provider<FoodBrowserItemMapper> foodBrowserItemMapperProvider, Provider<FoodDefinitionDataMapper> foodDefinitionDataMapperProvider, Provider<FoodDefinitionRepository> foodDefinitionRepositoryProvider, Provider<FoodDefinitionRequester> foodDefinitionRequesterProvider, Provider<FoodDiaryDayInteractor> foodDiaryDayInteractorProvider, Provider<FoodHomeStateProvider> foodHomeStateProviderProvider, Provider<FoodImageInteractor> foodImageInteractorProvider, Provider<FoodInstanceDataMapper> foodInstanceDataMapperProvider, Provider<FoodInstanceMapper> foodInstanceMapperProvider, Provider<FoodInstanceRepository> foodInstanceRepositoryProvider, Provider<FoodPerformanceDayInteractor> foodPerformanceDayInteractorProvider, Provider<FoodPlanInteractor> foodPlanInteractorProvider, Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<FoodPortionRepository> foodPortionRepositoryProvider, Provider<GroceryInteractor> groceryInteractorProvider, Provider<GroceryItemDataMapper> groceryItemDataMapperProvider, Provider<GroceryListDataMapper> groceryListDataMapperProvider, Provider<GroceryListItemDataMapper> groceryListItemDataMapperProvider, Provider<GroceryListRepository> groceryListRepositoryProvider, Provider<ImageLoader> imageLoaderProvider, Provider<Navigator> navigatorProvider, Provider<NetworkDetector> networkDetectorProvider) {
    return new FoodHomeActivity_MembersInjector(permissionRequesterProvider, proIabInteractorProvider, resourceRetrieverProvider, reviewDialogPresenterProvider, syncWorkerManagerProvider, userDetailsProvider, becomeProControllerProvider, dateFormatterProvider, externalActionHandlerProvider, foodBrowserInteractorProvider, foodBrowserItemMapperProvider, foodDefinitionDataMapperProvider, foodDefinitionRepositoryProvider, foodDefinitionRequesterProvider, foodDiaryDayInteractorProvider, foodHomeStateProviderProvider, foodImageInteractorProvider, foodInstanceDataMapperProvider, foodInstanceMapperProvider, foodInstanceRepositoryProvider, foodPerformanceDayInteractorProvider, foodPlanInteractorProvider, foodPlanRepositoryProvider, foodPortionRepositoryProvider, groceryInteractorProvider, groceryItemDataMapperProvider, groceryListDataMapperProvider, groceryListItemDataMapperProvider, groceryListRepositoryProvider, imageLoaderProvider, navigatorProvider, networkDetectorProvider);
  }

  /**
   * Calls get() on each Provider once per call and assigns each result at once. The order is two
   * alphabetical runs: permissionRequester through userDetails, then becomeProController through
   * networkDetector. If a get() throws, the earlier fields keep their new values and the rest are
   * untouched. For example, if navigatorProvider.get() throws, thirty fields are already set while
   * navigator and networkDetector keep their previous values. Calling this twice replaces every
   * field with what the Providers return the second time.
   */
  @Override
  public void injectMembers(FoodHomeActivity instance) {
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectProIabInteractor(instance, proIabInteractorProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectReviewDialogPresenter(instance, reviewDialogPresenterProvider.get());
    injectSyncWorkerManager(instance, syncWorkerManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectBecomeProController(instance, becomeProControllerProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    injectFoodBrowserInteractor(instance, foodBrowserInteractorProvider.get());
    injectFoodBrowserItemMapper(instance, foodBrowserItemMapperProvider.get());
    injectFoodDefinitionDataMapper(instance, foodDefinitionDataMapperProvider.get());
    injectFoodDefinitionRepository(instance, foodDefinitionRepositoryProvider.get());
    injectFoodDefinitionRequester(instance, foodDefinitionRequesterProvider.get());
    injectFoodDiaryDayInteractor(instance, foodDiaryDayInteractorProvider.get());
    injectFoodHomeStateProvider(instance, foodHomeStateProviderProvider.get());
    injectFoodImageInteractor(instance, foodImageInteractorProvider.get());
    injectFoodInstanceDataMapper(instance, foodInstanceDataMapperProvider.get());
    injectFoodInstanceMapper(instance, foodInstanceMapperProvider.get());
    injectFoodInstanceRepository(instance, foodInstanceRepositoryProvider.get());
    injectFoodPerformanceDayInteractor(instance, foodPerformanceDayInteractorProvider.get());
    injectFoodPlanInteractor(instance, foodPlanInteractorProvider.get());
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectFoodPortionRepository(instance, foodPortionRepositoryProvider.get());
    injectGroceryInteractor(instance, groceryInteractorProvider.get());
    injectGroceryItemDataMapper(instance, groceryItemDataMapperProvider.get());
    injectGroceryListDataMapper(instance, groceryListDataMapperProvider.get());
    injectGroceryListItemDataMapper(instance, groceryListItemDataMapperProvider.get());
    injectGroceryListRepository(instance, groceryListRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
  }

   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.permissionRequester")
   public static void injectPermissionRequester(FoodHomeActivity activity, PermissionRequester permissionRequester) {
      activity.permissionRequester = permissionRequester;
   }

   /**
    * Second in injectMembers' order. Like every inject method here it is public and static, so
    * code outside injectMembers can set this one field on any activity instance.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.proIabInteractor")
   public static void injectProIabInteractor(FoodHomeActivity activity, ProIabInteractor proIabInteractor) {
      activity.proIabInteractor = proIabInteractor;
   }

   /**
    * Third assignment, and a direct field write with no check. The activity's resourceRetriever
    * field must therefore be accessible from this package.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.resourceRetriever")
   public static void injectResourceRetriever(FoodHomeActivity activity, ResourceRetriever resourceRetriever) {
      activity.resourceRetriever = resourceRetriever;
   }

   /**
    * Fourth. The value comes from reviewDialogPresenterProvider.get() in injectMembers, fetched
    * just before this write rather than earlier.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.reviewDialogPresenter")
   public static void injectReviewDialogPresenter(FoodHomeActivity activity, ReviewDialogPresenter reviewDialogPresenter) {
      activity.reviewDialogPresenter = reviewDialogPresenter;
   }

   /**
    * Fifth. Replaces any syncWorkerManager already on the activity, so a second injectMembers call
    * swaps in whatever the Provider returns then.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.syncWorkerManager")
   public static void injectSyncWorkerManager(FoodHomeActivity activity, SyncWorkerManager syncWorkerManager) {
      activity.syncWorkerManager = syncWorkerManager;
   }

   /**
    * Sixth. Closes the first alphabetical run of writes, permissionRequester through userDetails,
    * before becomeProController starts the second run.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.userDetails")
   public static void injectUserDetails(FoodHomeActivity activity, UserDetails userDetails) {
      activity.userDetails = userDetails;
   }

   /**
    * Seventh write. Stores becomeProController without inspecting it, so any instance of that
    * type, or null, is accepted.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.becomeProController")
   public static void injectBecomeProController(FoodHomeActivity activity, BecomeProController becomeProController) {
      activity.becomeProController = becomeProController;
   }

   /**
    * Eighth. If an earlier Provider's get() throws, this method is never reached and dateFormatter
    * keeps its previous value.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.dateFormatter")
   public static void injectDateFormatter(FoodHomeActivity activity, DateFormatter dateFormatter) {
      activity.dateFormatter = dateFormatter;
   }

   /**
    * Ninth assignment. Writes externalActionHandler directly and returns nothing, so a caller
    * cannot tell whether a value was already present.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.externalActionHandler")
   public static void injectExternalActionHandler(FoodHomeActivity activity, ExternalActionHandler externalActionHandler) {
      activity.externalActionHandler = externalActionHandler;
   }

   /**
    * Tenth. foodBrowserInteractor and foodBrowserItemMapper are set back to back, each from its
    * own Provider with nothing shared between them.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodBrowserInteractor")
   public static void injectFoodBrowserInteractor(FoodHomeActivity activity, FoodBrowserInteractor foodBrowserInteractor) {
      activity.foodBrowserInteractor = foodBrowserInteractor;
   }

   /**
    * Eleventh. The mapper passed here is stored as is; the method neither copies nor wraps it.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodBrowserItemMapper")
   public static void injectFoodBrowserItemMapper(FoodHomeActivity activity, FoodBrowserItemMapper foodBrowserItemMapper) {
      activity.foodBrowserItemMapper = foodBrowserItemMapper;
   }

   /**
    * Twelfth, and the first of three food definition writes, followed by the repository and then
    * the requester.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodDefinitionDataMapper")
   public static void injectFoodDefinitionDataMapper(FoodHomeActivity activity, FoodDefinitionDataMapper foodDefinitionDataMapper) {
      activity.foodDefinitionDataMapper = foodDefinitionDataMapper;
   }

   /**
    * Thirteenth. Its Provider is separate from foodDefinitionDataMapper's, so the repository and
    * the mapper are fetched independently.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodDefinitionRepository")
   public static void injectFoodDefinitionRepository(FoodHomeActivity activity, FoodDefinitionRepository foodDefinitionRepository) {
      activity.foodDefinitionRepository = foodDefinitionRepository;
   }

   /**
    * Fourteenth. Completes the food definition group; as with the others, its static form lets
    * this one field be set without touching the rest.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodDefinitionRequester")
   public static void injectFoodDefinitionRequester(FoodHomeActivity activity, FoodDefinitionRequester foodDefinitionRequester) {
      activity.foodDefinitionRequester = foodDefinitionRequester;
   }

   /**
    * Fifteenth. foodDiaryDayInteractor is written from its own Provider immediately after that
    * Provider's get() returns.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodDiaryDayInteractor")
   public static void injectFoodDiaryDayInteractor(FoodHomeActivity activity, FoodDiaryDayInteractor foodDiaryDayInteractor) {
      activity.foodDiaryDayInteractor = foodDiaryDayInteractor;
   }

   /**
    * Sixteenth. The activity field is named foodHomeStateProvider, while the Provider field here
    * carries the doubled suffix foodHomeStateProviderProvider.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodHomeStateProvider")
   public static void injectFoodHomeStateProvider(FoodHomeActivity activity, FoodHomeStateProvider foodHomeStateProvider) {
      activity.foodHomeStateProvider = foodHomeStateProvider;
   }

   /**
    * Seventeenth. Stores foodImageInteractor, with no null check, before the three food instance
    * fields.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodImageInteractor")
   public static void injectFoodImageInteractor(FoodHomeActivity activity, FoodImageInteractor foodImageInteractor) {
      activity.foodImageInteractor = foodImageInteractor;
   }

   /**
    * Eighteenth, and the first of three food instance writes, ahead of foodInstanceMapper and
    * foodInstanceRepository.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodInstanceDataMapper")
   public static void injectFoodInstanceDataMapper(FoodHomeActivity activity, FoodInstanceDataMapper foodInstanceDataMapper) {
      activity.foodInstanceDataMapper = foodInstanceDataMapper;
   }

   /**
    * Nineteenth. FoodInstanceMapper is a different type from FoodInstanceDataMapper, so neither
    * value can be passed to the other's method.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodInstanceMapper")
   public static void injectFoodInstanceMapper(FoodHomeActivity activity, FoodInstanceMapper foodInstanceMapper) {
      activity.foodInstanceMapper = foodInstanceMapper;
   }

   /**
    * Twentieth, ending the food instance group. This and every other inject method overwrites the
    * existing field value and never merges with it.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodInstanceRepository")
   public static void injectFoodInstanceRepository(FoodHomeActivity activity, FoodInstanceRepository foodInstanceRepository) {
      activity.foodInstanceRepository = foodInstanceRepository;
   }

   /**
    * Twenty-first. foodPerformanceDayInteractor is written once per injectMembers call, right
    * after its Provider is asked.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodPerformanceDayInteractor")
   public static void injectFoodPerformanceDayInteractor(FoodHomeActivity activity, FoodPerformanceDayInteractor foodPerformanceDayInteractor) {
      activity.foodPerformanceDayInteractor = foodPerformanceDayInteractor;
   }

   /**
    * Twenty-second. foodPlanInteractor comes before foodPlanRepository, and each is fetched from
    * its own Provider.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodPlanInteractor")
   public static void injectFoodPlanInteractor(FoodHomeActivity activity, FoodPlanInteractor foodPlanInteractor) {
      activity.foodPlanInteractor = foodPlanInteractor;
   }

   /**
    * Twenty-third. Stores foodPlanRepository as given, so the activity holds the very object the
    * Provider returned.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodPlanRepository")
   public static void injectFoodPlanRepository(FoodHomeActivity activity, FoodPlanRepository foodPlanRepository) {
      activity.foodPlanRepository = foodPlanRepository;
   }

   /**
    * Twenty-fourth. foodPortionRepository is the last food field before the five grocery
    * assignments.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.foodPortionRepository")
   public static void injectFoodPortionRepository(FoodHomeActivity activity, FoodPortionRepository foodPortionRepository) {
      activity.foodPortionRepository = foodPortionRepository;
   }

   /**
    * Twenty-fifth. groceryInteractor opens the grocery group, which runs through
    * groceryListRepository.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.groceryInteractor")
   public static void injectGroceryInteractor(FoodHomeActivity activity, GroceryInteractor groceryInteractor) {
      activity.groceryInteractor = groceryInteractor;
   }

   /**
    * Twenty-sixth. GroceryItemDataMapper is a different type from the two list mappers that
    * follow, so a mix-up among them fails to compile.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.groceryItemDataMapper")
   public static void injectGroceryItemDataMapper(FoodHomeActivity activity, GroceryItemDataMapper groceryItemDataMapper) {
      activity.groceryItemDataMapper = groceryItemDataMapper;
   }

   /**
    * Twenty-seventh. Writes groceryListDataMapper, fetched just before from
    * groceryListDataMapperProvider.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.groceryListDataMapper")
   public static void injectGroceryListDataMapper(FoodHomeActivity activity, GroceryListDataMapper groceryListDataMapper) {
      activity.groceryListDataMapper = groceryListDataMapper;
   }

   /**
    * Twenty-eighth. Stores groceryListItemDataMapper with the same unchecked assignment as the
    * rest.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.groceryListItemDataMapper")
   public static void injectGroceryListItemDataMapper(FoodHomeActivity activity, GroceryListItemDataMapper groceryListItemDataMapper) {
      activity.groceryListItemDataMapper = groceryListItemDataMapper;
   }

   /**
    * Twenty-ninth. groceryListRepository is the last grocery field set.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.groceryListRepository")
   public static void injectGroceryListRepository(FoodHomeActivity activity, GroceryListRepository groceryListRepository) {
      activity.groceryListRepository = groceryListRepository;
   }

   /**
    * Thirtieth. The imageLoader assigned here is a single object per injectMembers call, taken
    * from imageLoaderProvider.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.imageLoader")
   public static void injectImageLoader(FoodHomeActivity activity, ImageLoader imageLoader) {
      activity.imageLoader = imageLoader;
   }

   /**
    * Thirty-first. If navigatorProvider.get() throws, this method is not reached and neither
    * navigator nor networkDetector changes.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.navigator")
   public static void injectNavigator(FoodHomeActivity activity, Navigator navigator) {
      activity.navigator = navigator;
   }

   /**
    * Last of the thirty-two assignments. Once it returns, injectMembers has finished and every
    * listed activity field holds its Provider's value.
    */
   @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity.networkDetector")
   public static void injectNetworkDetector(FoodHomeActivity activity, NetworkDetector networkDetector) {
      activity.networkDetector = networkDetector;
   }
}
