/*
 * Declares the Dagger component that fills the @Inject fields and methods of the food tracker's
 * activities. Dagger generates an implementation whose inject methods work on an activity that was
 * already constructed elsewhere, so each activity must call its matching method before it uses any
 * injected member. The feature interfaces this extends add their own inject and provision methods
 * to the same component, so feature screens share its bindings.
 */
package velrato.virtuagym.foodtracker.data.injection.component

import dagger.Component

import velrato.android.common.injection.component.ActivityComponent
import velrato.android.common.injection.scope.app.AppActivityScope
import velrato.android.features.connections.injection.component.ExternalConnectionsActivityComponent
import velrato.android.features.devices.injection.component.ExternalDevicesActivityComponent
import velrato.android.features.notifications.injection.NotificationActivityComponent
import velrato.android.features.progress.injection.component.ProgressActivityComponent
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.notification.FoodNotificationPermissionActivity
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view.BarcodeScannerActivity
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import velrato.virtuagym.foodtracker.presentation.screen.mealedit.view.MealEditActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProActivity
import velrato.virtuagym.foodtracker.presentation.screen.pro.BecomeProClubActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.overview.view.ProgressOverviewActivity
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity

/**
 * The component carries AppActivityScope, so bindings annotated with that scope are created once
 * per component instance, and Dagger rejects bindings with any other scope here.
 */
@AppActivityScope
@Component
interface FoodActivityComponent : ActivityComponent,
    ProgressActivityComponent, NotificationActivityComponent, ExternalConnectionsActivityComponent,
    ExternalDevicesActivityComponent {
    /**
     * Each method takes one argument and returns Unit, which Dagger reads as members injection
     * rather than as a request to provide an object.
     */
    fun injectBarcodeScannerActivity(barcodeScannerActivity: BarcodeScannerActivity)
    fun injectFoodNotificationPermissionActivity(notificationPermissionActivity: FoodNotificationPermissionActivity)
    fun injectBecomeProActivity(becomeProActivity: BecomeProActivity)
    fun injectFoodHomeActivity(foodHomeActivity: FoodHomeActivity)
    fun injectFoodEditActivity(foodEditActivity: FoodEditActivity)
    fun injectMealEditActivity(mealEditActivity: MealEditActivity)
    fun injectAccessActivity(accessActivity: AccessActivity)
    fun injectFoodDetailActivity(foodDetailActivity: FoodDetailActivity)
    fun injectFoodBaseActivity(foodBaseActivity: FoodBaseActivity)
    fun injectProgressOverviewActivity(progressOverviewActivity: ProgressOverviewActivity)
    fun injectFoodPlanDetailActivity(foodPlanDetailActivity: FoodPlanDetailActivity)
    fun injectMainActivity(mainActivity: MainActivity)
    fun injectFoodProgressLoggingActivity(foodProgressLoggingActivity: FoodProgressLoggingActivity)
    fun injectBecomeProClubActivity(becomeProClubActivity: BecomeProClubActivity)
    fun injectDiaryDayStatsActivity(diaryDayStatsActivity: DiaryDayStatsActivity)
    fun injectOnboardingActivity(onboardingActivity: OnboardingActivity)

    fun injectBarcodeResultActivity(barcodeResultActivity: BarcodeResultActivity)

    fun injectFoodListActivity(foodListActivity: FoodListActivity)
    fun injectFoodPerformanceActivity(foodPerformanceActivity: FoodPerformanceActivity)
    fun injectFoodSettingsActivity(foodSettingsActivity: FoodSettingsActivity)
}
