/*
 * Bottom sheet content that wires its buttons and a zone list to FitzoneSelectionPresenter and
 * turns the presenter's view callbacks into Listener calls. Construction injects the presenter,
 * sets up the buttons and the list, and attaches the view, which starts a first load. setupSheet
 * then stores the listener, club id and dark mode flag and loads again. A selection can come from
 * a clicked row, or from the positive button when exactly one zone is loaded, and both end in
 * Listener.onZoneSelected.
 */
package velrato.android.features.devices.presentation.widget.fitzone.selection.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.extensions.fadeIn
import velrato.android.common.extensions.fadeOut
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.hide
import velrato.android.common.extensions.onClick
import velrato.android.common.extensions.visible
import velrato.android.common.injection.CommonInjector
import velrato.android.features.devices.R
import velrato.android.features.devices.databinding.FitzoneSelectionContentBinding
import velrato.android.features.devices.injection.component.ExternalDevicesViewComponent
import velrato.android.features.devices.presentation.widget.fitzone.selection.model.ZoneItem
import velrato.android.features.devices.presentation.widget.fitzone.selection.presenter.FitzoneSelectionPresenter
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class FitzoneSelectionBottomSheetContent(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs), FitzoneSelectionPresenter.View {

    interface Listener {
        fun onCancel()
        fun onZoneSelected(item: ZoneItem)
    }

    @Inject
    lateinit var presenter: FitzoneSelectionPresenter

    private lateinit var adapter: FitzoneSelectionZoneItemAdapter
    /**
     * Inflated on first access and attached to this layout; that first access is in
     * setupPositiveButton, during init.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { FitzoneSelectionContentBinding.inflate(LayoutInflater.from(context), this, true) }
    private lateinit var listener: Listener

    /**
     * Still null when init calls attachView, so the first load runs without a club id; setupSheet
     * reloads with the real value.
     */
    private var customClubId: Long? = null
    /**
     * Read in showZones when items arrive, not when it is set, so a list shown before setupSheet
     * is styled with false.
     */
    private var useDarkMode = false

    init {
        initialize()
    }

    private fun initialize() {
        (CommonInjector.getComponentFactory().getViewComponent(this) as ExternalDevicesViewComponent)
            .injectFitzoneSelectionContent(this)
        setupPositiveButton()
        setupNegativeButton()
        setupRecyclerView()
        presenter.attachView(this, customClubId)
    }

    private fun setupRecyclerView() {
        adapter = FitzoneSelectionZoneItemAdapter(
            listener = object : FitzoneSelectionZoneItemAdapter.ViewHolder.Listener {
                override fun onZoneClicked(item: ZoneItem) {
                    presenter.selectZone(item)
                }
            }
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Running sum of vertical deltas since the list was set up; for example, scrolling
            // down 40 and then up 40 brings it back to 0 and hides the divider.
            private var scrollOffset = 0

            // The divider is only shown while the list is scrolled away from the top.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollOffset += dy
                if (scrollOffset != 0) {
                    binding.dividerView.visible()
                } else {
                    binding.dividerView.gone()
                }
            }
        })
    }

    private fun setupNegativeButton() {
        binding.flatButton.onClick(::onNegativeClick)
    }

    private fun onNegativeClick(view: View) {
        listener.onCancel()
    }

    private fun setupPositiveButton() {
        binding.raisedButton.onClick(::onPositiveClick)
    }

    private fun onPositiveClick(view: View) {
        // The presenter decides from the loaded count: it either selects the only zone straight
        // away or fades from the intro content to the zone list.
        presenter.refreshView()
    }

    private fun setupNoContentState() {
        with(binding.noContentView) {
            // Shown in place of the list when loading fails; it has no action, so there is no retry
            // from here.
            setContent(R.drawable.ic_no_content, R.string.error_loading_zones)
            applyPrimaryColorToImage()
            show()
        }
    }

    fun setupSheet(listener: Listener, customClubId: Long?, useDarkMode: Boolean) {
        this.listener = listener
        this.customClubId = customClubId
        this.useDarkMode = useDarkMode
        // This second load uses the club id stored just above; the view itself was already
        // attached during init.
        presenter.loadZones(customClubId)
    }

    override fun showSelectedZone(zone: ZoneItem) {
        // Row clicks and the single-zone shortcut both end here, so the listener must be set by
        // setupSheet before either can happen.
        listener.onZoneSelected(zone)
    }

    override fun showZones(items: List<ZoneItem>) {
        binding.overlayLayout.hide()
        adapter.setUseDarkMode(darkModeEnabled = useDarkMode)
        adapter.submitList(items)
        // Hides the error view in case an earlier load failed and showed it.
        binding.noContentView.hide()
    }

    override fun showError() {
        binding.overlayLayout.hide()
        setupNoContentState()
    }

    override fun showPromotionState(animate: Boolean) {
        // Animated when the positive button led here, immediate when attachView found existing
        // access.
        if (animate) {
            binding.contentLayout.fadeOut()
            binding.listLayout.fadeIn()
        } else {
            binding.contentLayout.gone()
            binding.listLayout.visible()
        }
    }
}
