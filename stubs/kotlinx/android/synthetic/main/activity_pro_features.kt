// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/activity_pro_features.xml: one property a view id that ProFeaturesActivity.kt reads.
package kotlinx.android.synthetic.main.activity_pro_features

import velrato.virtuagym.foodtracker.R

/**
 * Each property calls findViewById on every read and throws NullPointerException through !! when
 * the id is not in the activity's current layout, for instance before setContentView or in a
 * layout variant without that view; the plugin's accessors kept found views in a per-activity
 * cache and gave null for a missing one.
 */
val android.app.Activity.screen_container: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.screen_container)!!
val android.app.Activity.close_icon: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.close_icon)!!
val android.app.Activity.pro_label: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pro_label)!!
val android.app.Activity.pro_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pro_title)!!
val android.app.Activity.pro_summary: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.pro_summary)!!
val android.app.Activity.become_pro_summary_subtitle: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.become_pro_summary_subtitle)!!
val android.app.Activity.pro_features_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.pro_features_holder)!!
val android.app.Activity.best_content_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.best_content_title)!!
val android.app.Activity.nutrition_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.nutrition_title)!!
val android.app.Activity.insights_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.insights_title)!!
val android.app.Activity.feedback_title: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.feedback_title)!!
val android.app.Activity.composition_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.composition_holder)!!
val android.app.Activity.create_meal_plans_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.create_meal_plans_holder)!!
val android.app.Activity.extensive_tracking_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.extensive_tracking_holder)!!
val android.app.Activity.video_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.video_holder)!!
val android.app.Activity.video_on_demand_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.video_on_demand_holder)!!
val android.app.Activity.mindvibe_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.mindvibe_holder)!!
val android.app.Activity.mindvibe_compare_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.mindvibe_compare_holder)!!
val android.app.Activity.ads_holder: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.ads_holder)!!
val android.app.Activity.app_left: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.app_left)!!
val android.app.Activity.app_left_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.app_left_name)!!
val android.app.Activity.app_right: android.widget.ImageView get() = findViewById<android.widget.ImageView>(R.id.app_right)!!
val android.app.Activity.app_right_name: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.app_right_name)!!
val android.app.Activity.button_gradient_overlay: android.view.View get() = findViewById<android.view.View>(R.id.button_gradient_overlay)!!
val android.app.Activity.action_button: android.widget.Button get() = findViewById<android.widget.Button>(R.id.action_button)!!
val android.app.Activity.arc: android.view.View get() = findViewById<android.view.View>(R.id.arc)!!
