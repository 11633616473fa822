package velrato.android.activity_core.domain.db.habitstreakupdate

import velrato.android.common.structure.data.db.DataMapper
import javax.inject.Inject

/**
 * Writes the habit streak updates that an activity sync brings. It holds no state of its own.
 */
class HabitStreakUpdateDataMapper @Inject constructor() : DataMapper()
