package velrato.android.common.domain.api.schedule.jsonmodel

/** A location of the schedule filter (the "locations" list); no code reads its fields. */
class ScheduleFilterLocationJsonModel
