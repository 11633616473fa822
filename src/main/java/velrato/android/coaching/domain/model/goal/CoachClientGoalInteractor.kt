/*
 * Finds the selected client's main goal. The goal definitions are fetched, then the client's
 * main-goal medical info, and the two are paired where a goal's key equals the info's value. Both
 * dependencies are field-injected, so they must be set before getSelectedMainGoal runs.
 */
package velrato.android.coaching.domain.model.goal

import velrato.android.coaching.domain.db.medical.MedicalInfoRepository
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.domain.model.plandefinition.Goal
import velrato.android.common.structure.domain.model.plandefinition.GoalRetrieveInteractor
import javax.inject.Inject

class CoachClientGoalInteractor
@Inject
constructor() {

    @Inject
    lateinit var medicalInfoRepository: MedicalInfoRepository
    @Inject
    lateinit var goalRetrieveInteractor: GoalRetrieveInteractor

    // Returns null when the client has no main-goal medical info.
    suspend fun getSelectedMainGoal(): CoachClientGoal? {
        val goals = goalRetrieveInteractor.retrieveGoals()
        val mainGoalForSelectedClient = medicalInfoRepository.findMainGoalForSelectedClient()
        return createCoachClientGoal(mainGoalForSelectedClient, goals)
    }

    private fun createCoachClientGoal(medicalInfo: MedicalInfo?, goals: List<Goal>): CoachClientGoal? {

        // If no goal key matches, the result still holds the medical info, with a null goal.
        return if (medicalInfo != null) {
            CoachClientGoal(
                medicalInfo,
                goals.firstOrNull { goal -> goal.key == medicalInfo.value }
            )
        } else null
    }

    class CoachClientGoal
        (
        private val medicalInfo: MedicalInfo,
        private val goal: Goal?
    )


}
