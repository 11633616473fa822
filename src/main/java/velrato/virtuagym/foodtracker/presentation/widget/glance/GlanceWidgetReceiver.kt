/*
 * Registers the widget's broadcast receiver and ties it to GlanceAddFoodWidget, which supplies the
 * content for each update.
 */
package velrato.virtuagym.foodtracker.presentation.widget.glance

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class GlanceWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = GlanceAddFoodWidget()
}
