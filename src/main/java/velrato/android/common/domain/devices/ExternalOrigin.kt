/*
 * Maps each origin to its stored string and back again.
 */
package velrato.android.common.domain.devices

/**
 * Where an activity or measurement came from when a connected device or app recorded it; the
 * technical name is the one stored with the activity and sent to the server.
 */
enum class ExternalOrigin(val technicalName: String) {
    NEO_HEALTH_ONE("neo_health_one"),
    NEO_HEALTH_GO("neo_health_go"),
    NEO_HEALTH_ONYX("neo_health_onyx"),
    NEO_HEALTH_ONYX_SE("neo_health_onyx_se"),
    NEO_HEALTH_PULSE("neo_health_pulse"),
    NEO_HEALTH_BEAT("neo_health_beat"),
    POLAR("polar"),
    GARMIN("garmin"),
    MYZONE("myzone"),
    OTHER("other"),
    INBODY("inbody"),
    ACCUNIQ("accuniq"),
    TANITA("tanita"),
    HEALTH_CONNECT("health_connect");

    companion object {
        /**
         * Compares exactly and case-sensitively across all entries. Null or an unknown name gives
         * null, so "polar" gives POLAR but "Polar" gives null.
         */
        fun fromTechnicalName(technicalName: String?): ExternalOrigin? =
            values().find { it.technicalName == technicalName }
    }
}
