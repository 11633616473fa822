/*
 * A serializable title and description, held nullable as DiaryDayState.dailyTip.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import java.io.Serializable

data class FoodDailyTip(
    val title: String,
    val description: String
) : Serializable
