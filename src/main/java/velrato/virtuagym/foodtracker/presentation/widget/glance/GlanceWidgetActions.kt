/*
 * Declares an empty object with no members, state or behaviour.
 */
package velrato.virtuagym.foodtracker.presentation.widget.glance

object GlanceWidgetActions
