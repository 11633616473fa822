/*
 * Custom layout that shows the selected coach client's profile picture with pro indicators.
 * Construction inflates the layout and injects the presenter and image loader. It then gives the
 * image a circular outline, hides the primary pro icon and attaches to the presenter. Through the
 * View callbacks, the presenter either loads the picture and sets the pro icons or hides the whole
 * widget.
 */
package velrato.android.coaching.presentation.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import velrato.android.coaching.databinding.WidgetCoachClientFabBinding
import velrato.android.coaching.injection.component.CoachingViewComponent
import velrato.android.coaching.presentation.widget.fab.CoachSelectedClientImagePresenter
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.hideImmediately
import velrato.android.common.extensions.invisible
import velrato.android.common.extensions.visible
import velrato.android.common.injection.CommonInjector
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.presentation.image.loader.ImageQualityPath
import velrato.android.common.presentation.widget.outline.CircleOutlineProvider
import javax.inject.Inject

class CoachSelectedClientImage : RelativeLayout, CoachSelectedClientImagePresenter.View {

    @Inject lateinit var presenter: CoachSelectedClientImagePresenter
    @Inject lateinit var imageLoader: ImageLoader

    private lateinit var binding: WidgetCoachClientFabBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Binding and injection must come before attachView, since the presenter may immediately call
     * setProfileImage or showPro, which use binding and imageLoader; the early return leaves all
     * of these fields unset.
     */
    private fun init(context: Context) {
        // Skip setup when running inside the food tracker app
        if (context.packageName.contains("velrato.virtuagym.foodtracker")) {
            return
        }

        binding = WidgetCoachClientFabBinding.inflate(LayoutInflater.from(context), this)
        (CommonInjector.getComponentFactory().getViewComponent(this) as CoachingViewComponent).injectImage(this)

        applyCircleOutline()
        hideProCircle()

        presenter.attachView(this)
    }

    private fun applyCircleOutline() {
        val image = binding.fabClientImage
        image.outlineProvider = CircleOutlineProvider()
    }

    private fun hideProCircle() {
        val proCircle = binding.fabPrimaryIcon
        proCircle.hideImmediately()
    }

    override fun hide() {
        this.gone()
    }

    override fun showPro() {
        val proCircle = binding.fabPrimaryIcon
        proCircle.visible()

        val proBadge = binding.fabSecondaryIcon
        proBadge.visible()
    }

    /**
     * The primary icon turns invisible and keeps its layout space, while the secondary badge
     * becomes gone and gives up its space.
     */
    override fun hidePro() {
        val proCircle = binding.fabPrimaryIcon
        proCircle.invisible()

        val proBadge = binding.fabSecondaryIcon
        proBadge.gone()
    }

    /**
     * imageId arrives exactly as stored and is empty when no picture preference exists; it is
     * loaded at a fixed thumbnail quality into the client image view.
     */
    override fun setProfileImage(imageId: String) {
        val imageRequest = imageLoader.load(imageId, ImageQualityPath.COACH_SELECTED_CLIENT_THUMB_220_220)
        val clientPicture = binding.fabClientImage
        imageRequest.into(clientPicture)
    }
}
