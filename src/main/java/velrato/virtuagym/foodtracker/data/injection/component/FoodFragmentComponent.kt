/*
 * Declares the Dagger component that fills the @Inject members of the food tracker's fragments and
 * form screens. It also inherits the methods declared by FragmentComponent,
 * ProgressFragmentComponent and ExternalDevicesFragmentComponent.
 */
package velrato.virtuagym.foodtracker.data.injection.component

import dagger.Component

import velrato.android.common.injection.component.FragmentComponent
import velrato.android.common.injection.scope.app.AppFragmentScope
import velrato.android.features.devices.injection.component.ExternalDevicesFragmentComponent
import velrato.android.features.progress.injection.component.ProgressFragmentComponent
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessForm
import velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NutritionPlanStepFour
import velrato.virtuagym.foodtracker.presentation.screen.access.view.BottomSheetOffboardingFragment
import velrato.virtuagym.foodtracker.presentation.screen.pro.SignupPro
import velrato.virtuagym.foodtracker.presentation.screen.progress.bodycomposition.FoodBodyCompositionFragment

/**
 * Bindings scoped with AppFragmentScope are cached per instance of this component.
 */
@AppFragmentScope
@Component
interface FoodFragmentComponent : FragmentComponent,
    ProgressFragmentComponent, ExternalDevicesFragmentComponent{
    /**
     * Each method injects a passed-in instance by its declared type, so a subclass gets only that
     * type's members.
     */
    fun injectBottomSheetOffboardingFragment(bottomSheetOffboardingFragment: BottomSheetOffboardingFragment)
    fun injectAccessForm(accessForm: AccessForm)
    fun injectFoodBodyCompositionFragment(foodBodyCompositionFragment: FoodBodyCompositionFragment)
    fun injectSignupPro(signupPro: SignupPro)
    fun injectNutritionPlanStepFour(nutritionPlanStepFour: NutritionPlanStepFour)
}
