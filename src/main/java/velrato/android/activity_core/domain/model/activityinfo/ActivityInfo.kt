package velrato.android.activity_core.domain.model.activityinfo

import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition

/**
 * An activity with its definition (null when the definition is not stored on the device).
 */
class ActivityInfo(val activity: Activity, val activityDefinition: ActivityDefinition?)
