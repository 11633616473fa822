/*
 * A RelativeLayout badge that inflates its own child layout and then takes an image loader, accent
 * colour and dimension converter from the common view component. Both constructors run the same
 * init, and measuring uses the width spec for both axes.
 */
package velrato.android.common.structure.presentation.widget.achievement

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.structure.domain.conversion.DimensionConverter
import velrato.android.common.structure.domain.model.achievement.Achievement
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.common.structure.presentation.imageloader.ImageLoader
import velrato.android.library.resources.R
import javax.inject.Inject

class AchievementBadge : RelativeLayout {

    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAccentColor: AccentColor
    @Inject
    lateinit var mDimensionConverter: DimensionConverter

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var achievement: Achievement

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        inflateLayout()
        injectDependencies()
    }

    private fun inflateLayout() {
        // Passing this as root attaches the inflated views directly as children of the badge.
        View.inflate(context, R.layout.widget_achievement_badge, this)
    }

    private fun injectDependencies() {
        CommonInjector.getViewComponent().inject(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so an exact width of 120px also yields a 120px height.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec) // Force view to be a proper square.
    }
}
