/*
 * Lists the five parameters an analytics event can carry, each with its own key string.
 */
package velrato.android.common.data.analytics

/**
 * parameterName is the key an event's parameter is sent under.
 */
enum class AnalyticsParameterEvent(val parameterName: String) {
    CONTENT_NAME("content_name"),
    CONTENT_TYPE("content_type"),
    SCREEN_NAME("screen_name"),
    SOURCE("source"),
    METHOD("method")
}
