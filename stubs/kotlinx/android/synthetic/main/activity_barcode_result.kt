// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/activity_barcode_result.xml: one property a view id that BarcodeResultActivity.kt reads.
package kotlinx.android.synthetic.main.activity_barcode_result

import velrato.virtuagym.foodtracker.R

/**
 * Each read looks the view up again and throws when the id is missing; the plugin's accessors
 * cached views and gave null.
 */
val android.app.Activity.root_view: android.widget.FrameLayout get() = findViewById<android.widget.FrameLayout>(R.id.root_view)!!
val android.app.Activity.my_toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.my_toolbar)!!
val android.app.Activity.searching_online: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.searching_online)!!
val android.app.Activity.multiple_results_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.multiple_results_text)!!
val android.app.Activity.select_product_text: android.widget.TextView get() = findViewById<android.widget.TextView>(R.id.select_product_text)!!
val android.app.Activity.food_browser_items_list: androidx.recyclerview.widget.RecyclerView get() = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.food_browser_items_list)!!
val android.app.Activity.cant_find_product_btn: android.widget.Button get() = findViewById<android.widget.Button>(R.id.cant_find_product_btn)!!
