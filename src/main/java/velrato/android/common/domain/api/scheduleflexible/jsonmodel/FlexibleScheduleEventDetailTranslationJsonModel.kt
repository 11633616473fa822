/*
 * Holds a translated name and description, with description defaulting to an empty string.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventDetailTranslationJsonModel(
        var description: String? = "",
        var name: String?
)
