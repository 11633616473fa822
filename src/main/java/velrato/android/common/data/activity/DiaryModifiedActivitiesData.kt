package velrato.android.common.data.activity

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.unit.Timestamp
import java.io.Serializable

/**
 * Serializable, so every field, including the timestamp and flow, must stay serializable for the
 * data to be passed along intact.
 */
@StabilityInferred(parameters = 1)
data class DiaryModifiedActivitiesData(
    val timestamp: Timestamp = Timestamp.now(),
    val diaryViewType: Int = 0,
    //Amount of activities added to diary
    val amountOfActivities: Int = 0,
    //Local id of newly assigned plan
    val planInstanceLocalId: Long = 0,
    //Remote id of newly assigned plan
    val planInstanceRemoteId: Long = 0,
    //Identifier of the event for which the activities where added
    val eventId: String = "",
    //Name of the event for which the activities where added
    val eventName: String = "",
    //Flow of the event
    val eventFlow: Flow = Flow.EVENT_BOOKED,
    //Id of the video for which the activities where added
    val videoId: Long = 0,
    //If the plan got added to the diary for multiple days instead of only one day
    val isMultiDayPlan: Boolean = false
) : Serializable
