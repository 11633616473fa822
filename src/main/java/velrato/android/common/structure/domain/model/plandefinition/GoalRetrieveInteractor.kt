/*
 * Maps the goal id stored in VelratoPrefs to its Goal constant.
 */
package velrato.android.common.structure.domain.model.plandefinition

import velrato.android.common.VelratoPrefs
import javax.inject.Inject

/**
 * The training goal the user picked, as the workout filter keeps it.
 */
class GoalRetrieveInteractor @Inject constructor() {

    @Inject
    lateinit var prefs: VelratoPrefs

    /**
     * prefs.getInt is called with 0 as its default, once per constant compared. The result is null
     * when no Goal has the stored id.
     */
    fun getSelectedGoal(): Goal? =
        Goal.values().firstOrNull { it.id == prefs.getInt(VelratoPrefs.PREFS_WORKOUT_FILTER_GOAL, 0) }
}
