/*
 * Lists the non-macro nutrients, each with its nutrient number and the string resources for its
 * name and unit, exposed through the Nutrient interface. Declaration order is not number order:
 * FATTY_ACIDS_UNSATURATED (645) comes before FATTY_ACIDS_SATURATED (606). values() follows
 * declaration order, so the new foods that FoodDefinitionFactory makes list their nutrients in
 * this order. Code that stores or finds a nutrient should use nutrientNumber rather than ordinal,
 * because inserting an entry shifts every later ordinal.
 */
package velrato.android.common.domain.model.nutrient

import velrato.android.features.common.R

/**
 * The nutrients besides the macro nutrients that a food definition holds, by their number in the
 * food database.
 */
enum class MicroNutrient(
    override val nutrientNumber: Int,
    override val nameResId: Int,
    override val unitResId: Int
) : Nutrient {
    ALCOHOL(221, R.string.nutrient_alcohol, R.string.gram_short),
    /**
     * KILOJOULE has a unit resource of its own; every other unit here is grams, milligrams or
     * micrograms.
     */
    KILOJOULE(268, R.string.nutrient_kilojoule, R.string.nutrient_unit_kilojoule),
    SUGARS(269, R.string.nutrient_sugars, R.string.gram_short),
    FIBER(291, R.string.nutrient_fiber, R.string.gram_short),
    FATTY_ACIDS_UNSATURATED(645, R.string.nutrient_fatty_acids_unsaturated, R.string.gram_short),
    FATTY_ACIDS_SATURATED(606, R.string.nutrient_fatty_acids_saturated, R.string.gram_short),
    CHOLESTEROL(601, R.string.nutrient_cholesterol, R.string.nutrient_unit_milligram),
    ZINC(309, R.string.nutrient_zinc, R.string.nutrient_unit_milligram),
    CALCIUM(301, R.string.nutrient_calcium, R.string.nutrient_unit_milligram),
    IRON(303, R.string.nutrient_iron, R.string.nutrient_unit_milligram),
    MAGNESIUM(304, R.string.nutrient_magnesium, R.string.nutrient_unit_milligram),
    POTASSIUM(306, R.string.nutrient_potassium, R.string.nutrient_unit_milligram),
    FOLIC(431, R.string.nutrient_folic, R.string.nutrient_unit_microgram),
    SELENIUM(317, R.string.nutrient_selenium, R.string.nutrient_unit_microgram),
    SODIUM(307, R.string.nutrient_sodium, R.string.nutrient_unit_milligram),
    VITAMIN_B1(404, R.string.nutrient_vitamin_b1, R.string.nutrient_unit_milligram),
    VITAMIN_B2(405, R.string.nutrient_vitamin_b2, R.string.nutrient_unit_milligram),
    VITAMIN_B12(418, R.string.nutrient_vitamin_b12, R.string.nutrient_unit_microgram),
    VITAMIN_B6(415, R.string.nutrient_vitamin_b6, R.string.nutrient_unit_milligram),
    VITAMIN_A(319, R.string.nutrient_vitamin_a, R.string.nutrient_unit_microgram),
    VITAMIN_C(401, R.string.nutrient_vitamin_c, R.string.nutrient_unit_milligram),
    VITAMIN_E(323, R.string.nutrient_vitamin_e, R.string.nutrient_unit_milligram),
    VITAMIN_D(328, R.string.nutrient_vitamin_d, R.string.nutrient_unit_microgram),
    COPPER(312, R.string.nutrient_copper, R.string.nutrient_unit_milligram),
    /**
     * There are 25 entries, so PHOSPHORUS, the last one, has ordinal 24.
     */
    PHOSPHORUS(305, R.string.nutrient_phosphorus, R.string.nutrient_unit_milligram)
}
