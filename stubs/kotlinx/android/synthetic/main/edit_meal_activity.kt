// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/edit_meal_activity.xml: one property a view id that EditMealActivity.kt reads.
package kotlinx.android.synthetic.main.edit_meal_activity

import velrato.virtuagym.foodtracker.R

/**
 * Each read looks the view up again and throws when the id is missing, where the plugin's
 * accessors cached views and gave null.
 */
val android.app.Activity.root_view: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.root_view)!!
val android.app.Activity.my_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.my_toolbar)!!
val android.app.Activity.scroll_view: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scroll_view)!!
val android.app.Activity.text_inputs: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.text_inputs)!!
val android.app.Activity.food_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.food_name)!!
val android.app.Activity.food_description: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.food_description)!!
val android.app.Activity.products_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.products_list)!!
val android.app.Activity.add_food_fab: com.google.android.material.floatingactionbutton.FloatingActionButton get() = findViewById<com.google.android.material.floatingactionbutton.FloatingActionButton>(R.id.add_food_fab)!!
val android.app.Activity.save_button: android.widget.Button get() = findViewById<android.widget.Button>(R.id.save_button)!!
