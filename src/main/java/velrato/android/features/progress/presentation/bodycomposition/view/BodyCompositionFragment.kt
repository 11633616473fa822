/*
 * Shows the body composition tab and relays chart taps, list clicks and hiding to the presenter,
 * which answers through the BodyCompositionView callbacks. The view is inflated in onCreateView.
 * onViewCreated injects, wires the chart and list and hides the call-out, and only then binds and
 * starts the presenter, so the binding and listeners exist before any callback arrives. A tapped
 * slice fills the call-out through showDate, showSelectedValue and moveMarker, and clearSelection
 * hides it again.
 */
package velrato.android.features.progress.presentation.bodycomposition.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.highlight.Highlight
import velrato.androd.features.progress.databinding.FragmentBodyCompositionBinding
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.bodycomposition.model.BodyCompositionListItem
import velrato.android.features.progress.presentation.bodycomposition.presenter.BodyCompositionPresenter
import velrato.android.features.progress.presentation.bodycomposition.view.list.BodyCompositionListAdapter
import velrato.android.features.progress.presentation.bodycomposition.view.list.BodyCompositionListViewHolder
import velrato.android.features.progress.presentation.widget.bodycomposition.BodyCompositionChartListener
import velrato.android.features.progress.presentation.widget.bodycomposition.PieChartItem
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The body composition tab: the tissue pie chart with a call-out for the tapped slice, the body
 * water circle, the weight line and the list of composition metrics. The app's fragment extends it
 * to open a metric and the body scan devices.
 */
open class BodyCompositionFragment :
    Fragment(),
    BodyCompositionPresenter.BodyCompositionView,
    BodyCompositionChartListener,
    BodyCompositionListViewHolder.Listener {

    @Inject
    lateinit var presenter: BodyCompositionPresenter

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Set in onCreateView and open to subclasses; since it is lateinit, reading it before then
     * throws.
     */
    protected lateinit var binding: FragmentBodyCompositionBinding

    /**
     * Kept so that a colour set before the view exists can still be applied in onViewCreated.
     */
    private var backgroundColorResId: Int? = null

    /**
     * Open so a subclass can inject through its own component.
     */
    open fun inject() {
        InjectorProgress.getFragmentComponent(this).injectBodyCompositionFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBodyCompositionBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The colour behind the fragment's content, applied once its view exists.
     */
    fun setBackgroundColor(colorResId: Int) {
        backgroundColorResId = colorResId
        // With no view yet, this only remembers the colour.
        view?.setBackgroundColor(ContextCompat.getColor(requireContext(), colorResId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        backgroundColorResId?.let { view.setBackgroundColor(ContextCompat.getColor(requireContext(), it)) }
        // Injected here, before the presenter is used below.
        inject()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Turned off so the list moves with the surrounding scroll view instead of scrolling on
        // its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.chart.setListener(this)
        binding.callOut.gone()
        presenter.bindView(this)
        presenter.onViewCreated()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only hiding is forwarded; showing the fragment again calls nothing on the presenter.
        if (hidden) {
            presenter.onViewHidden()
        }
    }

    override fun onPositionSelected(highlight: Highlight, markerPosition: FloatArray) {
        // The chart reports the highlighted entry and the marker position, and the presenter
        // decides what the call-out shows.
        presenter.onValueSelected(highlight, markerPosition)
    }

    override fun onNothingSelected() {
        presenter.resetSelection()
    }

    override fun onItemClick(item: BodyCompositionListItem) {
        presenter.onItemClicked(item)
    }

    override fun showBodyWaterPercentage(bodyWaterPercentage: Float) {
        binding.percentageCircle.setShowFluid(true)
        // Rounded to a whole percent, so 55.6 shows as 56.
        binding.percentageCircle.setPercentage(bodyWaterPercentage.roundToInt())
        binding.percentageCircle.visible()
    }

    override fun showDate(date: String?) {
        binding.callOut.setPrimaryValue(date)
    }

    override fun clearChart() {
        binding.chart.clear()
    }

    override fun showLoading() {
        // Loading hides the whole scroll view; hideLoadingIndicatorView shows it again.
        binding.scrollView.gone()
    }

    override fun hideLoadingIndicatorView() {
        binding.scrollView.visible()
    }

    override fun showSelectedValue(value: String) {
        binding.callOut.setSecondaryValue(value)
    }

    override fun moveMarker(x: Float, y: Float) {
        binding.callOut.positionAt(x, y)
        // Shown only after it is placed, so it never appears at its old position first.
        binding.callOut.visible()
    }

    override fun clearSelection() {
        binding.callOut.gone()
    }

    override fun showBodyWaterAverage(bodyWaterAverage: Float) {
        binding.percentageCircle.setFluidLevel(bodyWaterAverage)
    }

    override fun showEmptyState() {
        binding.callOut.gone()
        // Removing the adapter empties the list.
        binding.recyclerView.adapter = null
    }

    override fun showPieChart(items: List<PieChartItem>) {
        binding.chart.setChartData(items, true)
    }

    override fun hideBodyWaterPercentage() {
        binding.percentageCircle.gone()
    }

    override fun showListData(listData: List<BodyCompositionListItem>) {
        // This fragment is the list's click listener, so row taps reach onItemClick.
        binding.recyclerView.adapter = BodyCompositionListAdapter(listData, this)
    }

    /**
     * Opens the metric's detail; the library has no navigator of its own, the app's fragment does.
     */
    override fun showType(metricType: String) {
    }

    override fun setWeightText(weightText: String) {
        binding.subtitleText.text = weightText
    }

    /**
     * The layout keeps no placeholder over the content: the loading state hides the content itself.
     */
    override fun hideContentView() {
    }
}
