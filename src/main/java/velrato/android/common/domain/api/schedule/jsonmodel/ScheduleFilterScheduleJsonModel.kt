package velrato.android.common.domain.api.schedule.jsonmodel

/** A schedule of the schedule filter (the "schedules" list); no code reads its fields. */
class ScheduleFilterScheduleJsonModel
