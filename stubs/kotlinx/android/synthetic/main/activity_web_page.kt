// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/activity_web_page.xml: one property a view id that WebPageActivity.kt reads.
package kotlinx.android.synthetic.main.activity_web_page

import velrato.virtuagym.foodtracker.R

/**
 * Throws when the id is missing from the layout, where the plugin's accessors gave null.
 */
val android.app.Activity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!
val android.app.Activity.progress_bar: android.widget.ProgressBar get() = findViewById<android.widget.ProgressBar>(R.id.progress_bar)!!
val android.app.Activity.in_app_web_view: velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewImpl get() = findViewById<velrato.android.common.structure.presentation.widget.inappwebview.InAppWebViewImpl>(R.id.in_app_web_view)!!
val android.app.Activity.no_content_view: velrato.android.common.structure.presentation.widget.nocontent.NoContentView get() = findViewById<velrato.android.common.structure.presentation.widget.nocontent.NoContentView>(R.id.no_content_view)!!
