/*
 * Renders a home-screen widget that opens the app to add food when tapped. provideGlance passes
 * the composable to Glance. Glance draws a white full-size column with a tinted food icon above a
 * bold green label. The whole surface is one click target that starts MainActivity with a custom
 * action string.
 */
package velrato.virtuagym.foodtracker.presentation.widget.glance

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity

class GlanceAddFoodWidget : GlanceAppWidget() {

    @Composable
    private fun AddFoodWidgetContent() {
        val context = LocalContext.current

        // The intent carries no extras, so only the action string marks this launch as coming from
        // the widget.
        val intent = Intent(context, MainActivity::class.java).apply {
            action = "action_add_food"
            // NEW_TASK is required when starting an activity from outside an activity context, and
            // CLEAR_TASK also removes any existing task so MainActivity starts fresh as its root.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        // The clickable is on the root modifier, so a tap anywhere on the widget launches the
        // intent.
        val modifier = GlanceModifier
            .fillMaxSize().background(Color.White)
            .clickable(
                actionStartActivity(intent)
            )

        Column(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Image(
                provider = ImageProvider(R.drawable.icon_emptyfood_color),
                contentDescription = "Empty Food Logo",
                modifier = GlanceModifier.size(50.dp).padding(bottom = 10.dp),

                colorFilter = ColorFilter.tint(ColorProvider(Color.Black))
            )

            Text(
                context.getString(R.string.add_food_widget_text),
                modifier = GlanceModifier,
                style = TextStyle(
                    color = ColorProvider(Color(context.getColor(R.color.v_green))),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { AddFoodWidgetContent() }
    }


}
