package velrato.android.common.domain.api.fooddefinition.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The nutrient values of a food sent to the api, keyed by nutrient number; a value left null is not known.
 */
@JsonClass(generateAdapter = true)
data class NutrientValueJsonModel(
    @Json(name = "203") var protein: Double? = null,
    @Json(name = "204") var fat: Double? = null,
    @Json(name = "205") var carbohydrate: Double? = null,
    @Json(name = "208") var calories: Double? = null,
    @Json(name = "221") var alcohol: Double? = null,
    @Json(name = "268") var kilojoule: Double? = null,
    @Json(name = "269") var sugars: Double? = null,
    @Json(name = "291") var fiber: Double? = null,
    @Json(name = "301") var calcium: Double? = null,
    @Json(name = "303") var iron: Double? = null,
    @Json(name = "304") var magnesium: Double? = null,
    @Json(name = "305") var phosphorus: Double? = null,
    @Json(name = "306") var potassium: Double? = null,
    @Json(name = "307") var sodium: Double? = null,
    @Json(name = "309") var zinc: Double? = null,
    @Json(name = "312") var copper: Double? = null,
    @Json(name = "317") var selenium: Double? = null,
    @Json(name = "319") var vitaminA: Double? = null,
    @Json(name = "323") var vitaminE: Double? = null,
    @Json(name = "328") var vitaminD: Double? = null,
    @Json(name = "401") var vitaminC: Double? = null,
    @Json(name = "404") var vitaminB1: Double? = null,
    @Json(name = "405") var vitaminB2: Double? = null,
    @Json(name = "415") var vitaminB6: Double? = null,
    @Json(name = "418") var vitaminB12: Double? = null,
    @Json(name = "431") var folic: Double? = null,
    @Json(name = "601") var cholesterol: Double? = null,
    @Json(name = "606") var fattyAcidsSaturated: Double? = null,
    @Json(name = "645") var fattyAcidsUnsaturated: Double? = null,
)
