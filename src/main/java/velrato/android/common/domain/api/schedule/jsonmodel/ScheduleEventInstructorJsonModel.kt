package velrato.android.common.domain.api.schedule.jsonmodel

/** An instructor of a schedule event (the "instructors" list); no code reads its fields. */
class ScheduleEventInstructorJsonModel
