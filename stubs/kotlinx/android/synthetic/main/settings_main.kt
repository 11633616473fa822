// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/settings_main.xml: one property a view id that FoodSettings.kt reads.
package kotlinx.android.synthetic.main.settings_main

import velrato.virtuagym.foodtracker.R

/**
 * view!! throws NullPointerException when the fragment has no view (before onCreateView returns or
 * after onDestroyView), and the second !! throws when the id is not in that view; the plugin's
 * accessors gave null in both cases and cached each view until the fragment's view was destroyed,
 * where these look it up on every read.
 */
val android.support.v4.app.Fragment.use_test: android.widget.CheckBox get() = view!!.findViewById<android.widget.CheckBox>(R.id.use_test)!!
val android.support.v4.app.Fragment.act_as_user: android.widget.EditText get() = view!!.findViewById<android.widget.EditText>(R.id.act_as_user)!!
val android.support.v4.app.Fragment.current_lang: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.current_lang)!!
val android.support.v4.app.Fragment.weight_unit_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.weight_unit_value)!!
val android.support.v4.app.Fragment.height_unit_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.height_unit_value)!!
val android.support.v4.app.Fragment.reminders_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.reminders_value)!!
val android.support.v4.app.Fragment.logout_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.logout_value)!!
val android.support.v4.app.Fragment.app_version_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.app_version_value)!!
val android.support.v4.app.Fragment.database_language: android.widget.Spinner get() = view!!.findViewById<android.widget.Spinner>(R.id.database_language)!!
val android.support.v4.app.Fragment.weight_unit_spinner: android.widget.Spinner get() = view!!.findViewById<android.widget.Spinner>(R.id.weight_unit_spinner)!!
val android.support.v4.app.Fragment.height_unit_spinner: android.widget.Spinner get() = view!!.findViewById<android.widget.Spinner>(R.id.height_unit_spinner)!!
val android.support.v4.app.Fragment.db_lang_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.db_lang_holder)!!
val android.support.v4.app.Fragment.weight_unit_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.weight_unit_holder)!!
val android.support.v4.app.Fragment.height_unit_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.height_unit_holder)!!
val android.support.v4.app.Fragment.help_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.help_holder)!!
val android.support.v4.app.Fragment.send_feedback_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.send_feedback_holder)!!
val android.support.v4.app.Fragment.follow_us_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.follow_us_holder)!!
val android.support.v4.app.Fragment.share_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.share_holder)!!
val android.support.v4.app.Fragment.reminders_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.reminders_holder)!!
val android.support.v4.app.Fragment.settings_label_sync: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.settings_label_sync)!!
val android.support.v4.app.Fragment.settings_sync_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.settings_sync_value)!!
val android.support.v4.app.Fragment.logout_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.logout_holder)!!
val android.support.v4.app.Fragment.follow_us_devider: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.follow_us_devider)!!
val android.support.v4.app.Fragment.share_devider: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.share_devider)!!
val android.support.v4.app.Fragment.ignore_calories_burned_checkbox: android.widget.CheckBox get() = view!!.findViewById<android.widget.CheckBox>(R.id.ignore_calories_burned_checkbox)!!
val android.support.v4.app.Fragment.sync_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.sync_holder)!!
val android.support.v4.app.Fragment.ad_fragment_holder: android.widget.FrameLayout get() = view!!.findViewById<android.widget.FrameLayout>(R.id.ad_fragment_holder)!!
val android.support.v4.app.Fragment.grant_access_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.grant_access_holder)!!
val android.support.v4.app.Fragment.wheelchair_use_holder: android.widget.LinearLayout get() = view!!.findViewById<android.widget.LinearLayout>(R.id.wheelchair_use_holder)!!
val android.support.v4.app.Fragment.wheelchair_use_value: android.widget.TextView get() = view!!.findViewById<android.widget.TextView>(R.id.wheelchair_use_value)!!
