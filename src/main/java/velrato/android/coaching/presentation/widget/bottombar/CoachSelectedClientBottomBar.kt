/*
 * Custom layout that shows the selected coach client's name in a bottom bar. On construction it
 * inflates its layout, gets its presenter by field injection, collapses the label container and
 * then hands itself to the presenter. The presenter then either fills in the label text or hides
 * the whole bar.
 */
package velrato.android.coaching.presentation.widget.bottombar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import velrato.android.coaching.databinding.WidgetCoachClientBottomBarBinding
import velrato.android.coaching.injection.component.CoachingViewComponent
import velrato.android.common.extensions.collapse
import velrato.android.common.extensions.gone
import velrato.android.common.injection.CommonInjector
import javax.inject.Inject

class CoachSelectedClientBottomBar : RelativeLayout, CoachSelectedClientBottomBarPresenter.View {

    @Inject
    lateinit var presenter: CoachSelectedClientBottomBarPresenter

    private lateinit var binding: WidgetCoachClientBottomBarBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Binding must be inflated before attachView because the presenter may call setLabelText at
     * once, and injection must come before attachView since presenter is lateinit.
     */
    private fun init(context: Context) {
        // Skip setup when running inside the food tracker app
        if (context.packageName.contains("velrato.virtuagym.foodtracker")) {
            // With this early return, neither binding nor presenter is set on this instance.
            return
        }

        binding = WidgetCoachClientBottomBarBinding.inflate(LayoutInflater.from(context), this)
        (CommonInjector.getComponentFactory().getViewComponent(this) as CoachingViewComponent).injectBottomBar(this)

        hideLabelHolder()

        presenter.attachView(this)
    }

    private fun hideLabelHolder() {
        val labelHolder = binding.bottomBarContainer
        labelHolder.collapse()
    }

    override fun hide() {
        this.gone()
    }

    override fun setLabelText(name: String) {
        val labelHolder = binding.bottomBarText
        labelHolder.text = name
    }
}
