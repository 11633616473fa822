/*
 * Shows a self-advancing carousel: a ViewPager of CarouselPageFragment pages built from titles and
 * subTitles, over a stack of full-screen background images and a row of indicator dots. onCreate
 * injects the DimensionConverter, and onViewCreated then builds one background and one dot per
 * entry of images and wires up the pager, so images, titles and subTitles have to be set before
 * the view is created. As the pager scrolls, a page transformer crossfades the backgrounds and
 * slides the single filled dot. Rotation uses a one-shot five-second Rx timer that every page
 * selection re-arms; onResume starts it, and onPause or stopRotating clears it.
 */
package velrato.android.common.structure.presentation.widget.fragment.carousel

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import velrato.android.common.structure.data.logging.ErrorLogger
import velrato.android.common.structure.domain.conversion.DimensionConverter
import velrato.android.common.extensions.RxJavaExtensionsUtils
import velrato.android.common.structure.extensions.ViewUtils
import velrato.android.common.structure.injection.AppComponentProvider
import velrato.android.common.structure.injection.component.InjectionComponent
import velrato.android.common.structure.injection.module.CarouselFragmentModule
import velrato.android.ui.resources.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_carousel.*
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.CompositeSubscription
import java.lang.reflect.Field
import java.util.ArrayList
import java.util.concurrent.TimeUnit

open class CarouselFragment : Fragment() {
    /**
     * Parallel to the pages: index i holds the background view and the dot created for images[i],
     * and backgrounds.size is also the adapter's page count.
     */
    private val backgrounds: MutableList<View> = ArrayList()
    private val indicators: MutableList<View> = ArrayList()
    private val subscriptions: CompositeSubscription = CompositeSubscription()
    /**
     * Index of the page at the left edge of the current scroll, as last reported by
     * onPageScrolled; the transformer fades backgrounds[selectedPage + 1] in over it.
     */
    private var selectedPage: Int = 0
    private lateinit var pagerAdapter: ScreenSlidePagerAdapter
    private val spaceBetweenIndicators: Float = 17.5f
    /**
     * Direction of auto-rotation, flipped at either end so the carousel runs back and forth
     * instead of wrapping around.
     */
    private var goingBack: Boolean = false
    /**
     * Checked by switchPageEveryXSeconds, so after stopRotating neither onResume nor a page
     * selection arms a new timer.
     */
    private var isRotatingEnabled: Boolean = true

    @Inject
    lateinit var dimensionConverter: DimensionConverter

    /**
     * Read once, when onViewCreated calls createCarousel; titles and subTitles need an entry for
     * every image index, because getItem indexes them by page position.
     */
    var images: List<Drawable> = ArrayList()
    var titles: List<String> = ArrayList()
    var subTitles: List<String> = ArrayList()
    var isBigTitleSupported = true
    /**
     * When non-null, this is passed to every page, not only the first.
     */
    var firstPageSubTitle: String? = null

    private fun addImagesToView(backgroundImages: List<Drawable>) {
        backgrounds.clear()
        indicators.clear()
        var firstImage = true
        backgroundImages.forEach { drawable ->
            val backgroundImageView = createBackgroundImageView(drawable)
            val indicator = createIndicator()

            // Only the first dot gets the filled drawable, and drawables are never swapped later;
            // the transformer moves that one dot into the current page's slot instead.
            if (firstImage) {
                indicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.filled_indicator
                    )
                )
            } else {
                indicator.setImageDrawable(
                    ContextCompat.getDrawable(
                        context!!,
                        R.drawable.empty_indicator
                    )
                )
            }

            firstImage = false
            backgrounds.add(backgroundImageView)
            indicators.add(indicator)

            images_holder.addView(backgroundImageView)
            indicator_holder.addView(indicator)
        }
        // Spreads out the dots, which createIndicator stacks on a single centered spot.
        setIndicatorPositions()
    }

    private fun createBackgroundImageView(drawable: Drawable): ImageView {
        val backgroundImage = ImageView(activity)
        // Every background starts hidden; the transformer raises the current one to full alpha
        // once the pager lays out its pages.
        backgroundImage.alpha = 0f
        backgroundImage.scaleType = ImageView.ScaleType.CENTER_CROP
        backgroundImage.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        backgroundImage.setImageDrawable(drawable)
        return backgroundImage
    }

    private fun createIndicator(): ImageView {
        val indicator = ImageView(activity)
        val indicatorParams = RelativeLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // All dots share the same centered spot, so their horizontal spread comes only from the
        // translationX set in setIndicatorPosition.
        indicatorParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        indicator.layoutParams = indicatorParams
        return indicator
    }

    private fun initMargins() {
        ViewUtils.applyMargins(indicator_holder)

        ViewUtils.applyMargins(pager)
    }

    private fun inject() {
        // This has to run before dimensionConverter is used; onCreate ensures that by calling it
        // ahead of onViewCreated.
        InjectionComponent.builder()
            .appComponent(AppComponentProvider.appComponent)
            .carouselFragmentModule(CarouselFragmentModule(this))
            .build()
            .inject(this)
    }

    /*
 Restarts the timer that switches to the next page.
 */
    private fun resetSwitchAnimationTimer() {
        // clear() unsubscribes the pending timer but leaves the CompositeSubscription usable,
        // unlike unsubscribe(), so new timers can still be added.
        subscriptions.clear()
        switchPageEveryXSeconds()
    }

    private fun selectNextPage() {
        // Walks back and forth: with three pages the targets are 0 to 1 to 2, then at 2 goingBack
        // becomes true, giving 1 and then 0, and at 0 it becomes false again.
        if (selectedPage >= backgrounds.size - 1) {
            goingBack = true
        } else if (selectedPage == 0) {
            goingBack = false
        }

        val nextPage = selectedPage + (if (goingBack) -1 else 1)

        // Selecting the page fires onPageSelected, which re-arms the timer, so this call keeps the
        // rotation going.
        pager.setCurrentItem(nextPage, true)
    }

    private fun setIndicatorPosition(indicator: View, position: Int, positionOffset: Float) {
        val translateXPixels = dimensionConverter.dpToPx(spaceBetweenIndicators)
        // With an offset of 1, dot i sits (i - n/2 + 1/2) spacings from the center. For example,
        // with three dots and dpToPx returning 35, i=0 gets 0 - 35 - 52.5 + 17.5 + 35 = -35, i=1
        // gets 0 and i=2 gets 35. Lowering the offset toward 0 shifts a dot up to one spacing to
        // the right.
        indicator.translationX = position * translateXPixels - positionOffset * translateXPixels -
                indicators.size * translateXPixels * 0.5f + translateXPixels * 0.5f + translateXPixels
    }

    private fun setIndicatorPositions() {
        for (i in indicators.indices) {
            setIndicatorPosition(indicators[i], i, 1f)
        }
    }

    private fun setupViewPager() {
        // Uses the child fragment manager, so the pages belong to this fragment.
        pagerAdapter = ScreenSlidePagerAdapter(childFragmentManager)
        pager.adapter = pagerAdapter
        pager.setPageTransformer(true, DepthPageTransformer())

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // The timer emits only once, so each selection, whether manual or automatic,
                // restarts the five-second countdown from zero.
                resetSwitchAnimationTimer()
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                selectedPage = position

                // Hides every background except the left page's; the transformer then raises
                // backgrounds[selectedPage + 1] as the incoming page reveals it.
                for (i in backgrounds.indices) {
                    if (i != selectedPage) {
                        backgrounds[i].alpha = 0f
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Swaps the ViewPager's private mScroller field through reflection.
        try {
            // If the field lookup or the set fails, the exception is swallowed, the pager keeps
            // its own scroller and setup carries on.
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true
            val interpolator = DecelerateInterpolator()

            val scroller = ViewPagerScroller(pager.context, interpolator, 300)
            mScroller.set(pager, scroller)
        } catch (e: Exception) {
        }
    }

    private fun switchPageEveryXSeconds() {
        // Observable.timer emits a single item, so each call schedules just one page change; the
        // rotation continues only because selectNextPage leads to onPageSelected, which calls
        // resetSwitchAnimationTimer.
        if (isRotatingEnabled) {
            val timerSubscription =
                RxJavaExtensionsUtils.subscribeOnNext(
                    Observable.timer(5, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                ) {
                    selectNextPage()
                }
            subscriptions.add(timerSubscription)
        }
    }

    /**
     * Pages fade in place instead of sliding, while the background stack and the filled dot follow
     * the scroll progress.
     */
    inner class DepthPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            val pageWidth = view.width
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    view.alpha = 0f
                    backgrounds[selectedPage].alpha = 1f
                }
                position <= 0 -> { // [-1,0]
                    // Use the default slide transition when moving to the left page
                    view.alpha = 1f
                    view.translationX = 0f
                    backgrounds[selectedPage].alpha = 1f
                }
                // This is the page entering from the right; its position drops from 1 to 0 as it
                // arrives, so both it and its background go from transparent to opaque.
                position <= 1 -> { // (0,1]
                    view.alpha = 1 - position
                    backgrounds[selectedPage + 1].alpha = 1 - position

                    // Move the indicators along with the scroll progress
                    setIndicatorPosition(indicators[0], selectedPage, position)
                    // Example with three dots and selectedPage 0: as position goes from 1 to 0,
                    // dot 0 moves from -35 to 0 and dot 1 from 0 to -35, so the filled dot and its
                    // neighbour swap slots.
                    setIndicatorPosition(indicators[selectedPage + 1], selectedPage - 1, -position)

                    // Counteract the default slide transition
                    view.translationX = pageWidth * -position
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.alpha = 0f
                    backgrounds[selectedPage].alpha = 1f
                }
            }
        }
    }

    /**
     * Needs the inflated view, because it adds views to images_holder and indicator_holder and
     * configures pager.
     */
    fun createCarousel() {
        addImagesToView(images)
        setupViewPager()
    }

    /**
     * Arms a timer straight away instead of waiting for a page selection.
     */
    fun startRotating() {
        isRotatingEnabled = true
        pager.setPagingEnabled(true)
        switchPageEveryXSeconds()
    }

    /**
     * Clearing the subscriptions drops any pending switch, and the flag stops onResume and
     * onPageSelected from arming another.
     */
    fun stopRotating() {
        isRotatingEnabled = false
        pager.setPagingEnabled(false)
        subscriptions.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_carousel, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCarousel()
        initMargins()
    }

    override fun onResume() {
        super.onResume()
        // Each resume arms a fresh timer; onPause clears it, so pages are not switched while the
        // fragment is paused.
        switchPageEveryXSeconds()
    }

    override fun onPause() {
        super.onPause()
        subscriptions.clear()
    }

    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int {
            return backgrounds.size
        }

        override fun getItem(position: Int): Fragment {
            val carouselFragment = CarouselPageFragment()
            // Only page 0 can show the big title, and only while isBigTitleSupported is set.
            carouselFragment.isBigTitleSupported = position == 0 && isBigTitleSupported
            carouselFragment.subTitle = subTitles[position]
            carouselFragment.title = titles[position]
            firstPageSubTitle?.let {
                carouselFragment.firstPageSubTitle = it
            }
            return carouselFragment
        }

        /**
         * Restores the state of the adapter, logging any exception instead of rethrowing it.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            try {
                super.restoreState(state, loader)
            } catch (e: Exception) {
                ErrorLogger.log(
                    "CustomFragmentStatePagerAdapter " + (e.message ?: "restoreState failed")
                )
            }
        }
    }
}
