/*
 * Holds what one calendar week needs to draw its days.
 */
package velrato.android.compose.calendar

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Progress maps are keyed by day timestamp.
 */
data class CalendarWeekState(
    var weekDays: List<Timestamp>,
    var progressValue: Map<Timestamp, Float>,
    var secondaryProgressValue: Map<Timestamp, Float>,
    var daysToHighlight: List<Int>,
    var showBackgroundOverlay: List<Boolean>,
    var showCircleProgressBackground: List<Boolean>,
)
