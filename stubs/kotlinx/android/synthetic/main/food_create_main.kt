// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/food_create_main.xml: one property a view id that EditFoodDefinitionDetailActivity.kt reads.
package kotlinx.android.synthetic.main.food_create_main

import velrato.virtuagym.foodtracker.R

/**
 * Each read looks the view up again and throws when the id is not in the current layout, as before
 * setContentView; the plugin's accessors cached views and gave null.
 */
val android.app.Activity.root_view: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.root_view)!!
val android.app.Activity.my_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.my_toolbar)!!
val android.app.Activity.scroll_view: androidx.core.widget.NestedScrollView get() = findViewById<androidx.core.widget.NestedScrollView>(R.id.scroll_view)!!
val android.app.Activity.food_name: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.food_name)!!
val android.app.Activity.food_brand: android.widget.EditText get() = findViewById<android.widget.EditText>(R.id.food_brand)!!
val android.app.Activity.nutrition_grams: androidx.appcompat.widget.AppCompatEditText get() = findViewById<androidx.appcompat.widget.AppCompatEditText>(R.id.nutrition_grams)!!
val android.app.Activity.nutrition_table: android.widget.TableLayout get() = findViewById<android.widget.TableLayout>(R.id.nutrition_table)!!
val android.app.Activity.static_nutrition_table: android.widget.TableLayout get() = findViewById<android.widget.TableLayout>(R.id.static_nutrition_table)!!
val android.app.Activity.show_more_btn: android.widget.Button get() = findViewById<android.widget.Button>(R.id.show_more_btn)!!
val android.app.Activity.bottom_part: android.widget.LinearLayout get() = findViewById<android.widget.LinearLayout>(R.id.bottom_part)!!
val android.app.Activity.save_button: android.widget.Button get() = findViewById<android.widget.Button>(R.id.save_button)!!
