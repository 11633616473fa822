/*
 * Holds everything needed to show one diary day: the date, its food entries, an optional tip, kcal
 * and macro breakdowns per eat time, and the day's totals.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import java.io.Serializable

/**
 * All fields are immutable, and the class implements Serializable so the whole day state can be
 * serialized.
 */
data class DiaryDayState(
    val selectedDate: Timestamp,
    val foodItems: List<FoodBrowserItem>,
    val dailyTip: FoodDailyTip?,
    val eatTimeKcalValues: List<EatTimeNutrientValues>,
    val eatTimeProteinValues: List<EatTimeNutrientValues>,
    val eatTimeFatValues: List<EatTimeNutrientValues>,
    val eatTimeCarbValues: List<EatTimeNutrientValues>,
    val foodDiaryDayItem: FoodDiaryDayItem,
) : Serializable
