/*
 * Has a single value, for activities added through booking an event.
 */
package velrato.android.common.data.activity

/**
 * The flow of the event for which activities were added to the diary (DiaryModifiedActivitiesData.eventFlow).
 */
enum class Flow {
    EVENT_BOOKED
}
