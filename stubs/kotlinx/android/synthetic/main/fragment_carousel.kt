// Stand-in for the view accessors that the Kotlin Android Extensions plugin (no longer served) generated from
// layout/fragment_carousel.xml: one property a view id that CarouselFragment.kt reads.
package kotlinx.android.synthetic.main.fragment_carousel

import velrato.virtuagym.foodtracker.R

/**
 * requireView() throws without a view, and !! without the id; the plugin's accessors gave null.
 */
val androidx.fragment.app.Fragment.pager: velrato.android.common.structure.presentation.widget.viewpager.DisableableViewPager get() = requireView().findViewById<velrato.android.common.structure.presentation.widget.viewpager.DisableableViewPager>(R.id.pager)!!
val androidx.fragment.app.Fragment.images_holder: android.widget.FrameLayout get() = requireView().findViewById<android.widget.FrameLayout>(R.id.images_holder)!!
val androidx.fragment.app.Fragment.indicator_holder: android.widget.LinearLayout get() = requireView().findViewById<android.widget.LinearLayout>(R.id.indicator_holder)!!
