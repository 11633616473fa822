package velrato.android.features.connections.domain.model.userconnection

/**
 * Domain model representing a user connection to a third-party service (Fitbit, LifeFitness, etc).
 */
data class UserConnection(
    val app: App,
    var isActive: Boolean,
    val activationRedirectUri: String
) {
    /**
     * The technical names are the identifiers used to match a connection, not display text.
     */
    enum class App(val technicalName: String) {
        FITBIT("fitbit"),
        LIFE_FITNESS("lifefitness");

        companion object {
            fun fromTechnicalName(type: String): App? {
                // Returns null for an unknown technical name, so callers must handle names the
                // server sends that this enum does not list.
                return values().find { it.technicalName == type }
            }
        }
    }
}
