/*
 * Collects analytics parameters as enum-keyed strings in a map that keeps insertion order by
 * default; putParameter replaces an existing key's value and returns the builder for chaining.
 */
package velrato.android.common.data.analytics

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
class AnalyticsParameterBuilder(
    map: MutableMap<AnalyticsParameterEvent, String> = LinkedHashMap()
) : Serializable {
    val parameters: MutableMap<AnalyticsParameterEvent, String> = map

    fun putParameter(parameterEvent: AnalyticsParameterEvent, value: String): AnalyticsParameterBuilder  {
        parameters[parameterEvent] = value
        return this
    }
}
