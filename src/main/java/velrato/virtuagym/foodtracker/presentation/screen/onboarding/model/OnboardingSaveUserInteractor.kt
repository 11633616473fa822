/*
 * Writes the onboarding state into the profile through UserDetails and the shared prefs, then
 * inserts the food plan. OnboardingViewModel.onResultConfirmed calls it, and both fields must be
 * injected before saveUser runs.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingState
import javax.inject.Inject

/**
 * Keeps the onboarding's answers as the user's profile and stores the food plan made from them,
 * marked to be synced.
 */
class OnboardingSaveUserInteractor @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var foodPlanDataMapper: FoodPlanDataMapper

    fun saveUser(state: OnboardingState) {
        // Only the first name is replaced: the profile's last name is read and passed back
        // unchanged. A null name or gender leaves the profile's value as it is.
        state.name?.let { userDetails.setFullName(it, userDetails.getLastName()) }
        state.selectedGender?.let { userDetails.setGender(it) }
        userDetails.setHeight(Height(state.height.value.toFloat(), state.height.unit))
        userDetails.setWeight(state.currentWeight)
        VelratoAppBase.prefs.setString("profile.content_lang", state.foodDatabaseLanguage)
        // Blocks the calling thread until the insert completes; when there is no plan yet, nothing
        // is inserted.
        state.foodPlan?.let { foodPlanDataMapper.insert(listOf(it)).toBlocking().value() }
    }
}
