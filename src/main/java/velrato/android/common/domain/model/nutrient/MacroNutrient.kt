package velrato.android.common.domain.model.nutrient

import velrato.android.common.data.unit.NutrientType

/**
 * The macro nutrients are the nutrient types kcal, carbs, protein and fats.
 */
typealias MacroNutrient = NutrientType
