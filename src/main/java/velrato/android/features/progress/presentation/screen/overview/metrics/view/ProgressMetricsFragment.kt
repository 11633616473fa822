/*
 * Shows the progress overview: a time-frame spinner above a vertical container of ProgressCard
 * views, with an optional section divider. Dependencies are injected in onCreate and the presenter
 * is attached in onViewCreated. presenter.resume in onResume fills the spinner and the list, and
 * onPause detaches the presenter and notifies every card. When the list is redrawn, existing cards
 * are reused in their current order, dividers are rebuilt, and leftover children are trimmed.
 */
package velrato.android.features.progress.presentation.screen.overview.metrics.view

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.children
import androidx.fragment.app.Fragment
import velrato.androd.features.progress.R
import velrato.androd.features.progress.databinding.FragmentProgressMetricsBinding
import velrato.androd.features.progress.databinding.ViewHolderSectionDividerBinding
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.extensions.UIExtensionsUtils
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.overview.metrics.presenter.ProgressMetricsPresenter
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode.NONE

open class ProgressMetricsFragment : Fragment(), ProgressMetricsPresenter.View {

    /**
     * The binding is inflated on first access and kept for this instance, so onCreateView returns
     * the same root each time.
     */
    private val binding: FragmentProgressMetricsBinding by lazy(NONE) {
        FragmentProgressMetricsBinding.inflate(layoutInflater)
    }

    @Inject
    lateinit var accentColor: AccentColor

    @Inject
    lateinit var presenter: ProgressMetricsPresenter

    /**
     * Holds the original bottom padding, so reapplying the inset does not add it again.
     */
    private var scrollViewBasePaddingBottom: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, which uses accentColor and presenter.
        InjectorProgress.getFragmentComponent(this).injectMetricsFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onPause() {
        super.onPause()
        presenter.detachView()

        (binding.contentLayout.children.filterIsInstance<ProgressCard>()).forEach {
            it.onDetached()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        applyScrollViewPadding()
        presenter.attachView(this)
    }

    private fun applyScrollViewPadding() {
        binding.scrollView.apply {
            // Example: with a base padding of 16 and an inset of 48, the padding becomes 64; a
            // later call still starts from 16, not 64.
            val basePaddingBottom = scrollViewBasePaddingBottom ?: paddingBottom.also { scrollViewBasePaddingBottom = it }
            setPadding(paddingLeft, paddingTop, paddingRight, basePaddingBottom + UIExtensionsUtils.getBottomInset(requireContext()))
        }
    }

    private fun initViews() {
        // Tapping the label opens the spinner's dropdown.
        binding.labelText.setOnClickListener { binding.spinner.performClick() }

        binding.spinner.background.setColorFilter(accentColor.getColor(), PorterDuff.Mode.SRC_ATOP)
        // No selection reaches the presenter until showTimeFrames installs the listener.
        binding.spinner.onItemSelectedListener = null
    }

    override fun showTimeFrames(timeFrameNames: List<String>, currentSelectedTimeFramePosition: Int) {
        binding.spinner.adapter = ArrayAdapter(
            requireContext(),
            R.layout.spinner_item,
            timeFrameNames
        )
        // The current selection is set before the listener is attached; a later callback for the
        // same position is ignored by selectTimeFrame.
        binding.spinner.setSelection(currentSelectedTimeFramePosition)

        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                presenter.selectTimeFrame(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun showListItems(listItems: List<ListItem>) {
        // Existing cards are collected in child order, so the nth metric item reuses the nth card.
        val reusableProgressCards = binding.contentLayout.children
            .filterIsInstance<ProgressCard>()
            .toMutableList()
        // Non-card views (dividers) are removed. toList is called first, so removing views does
        // not change the sequence being read.
        binding.contentLayout.children.filter { it !is ProgressCard }.toList()
            .forEach { binding.contentLayout.removeView(it) }

        // The index is each item's position in the list, and it is used to place the divider.
        listItems.forEachIndexed { index, listItem ->
            when (listItem) {
                is ProgressMetricListItem -> {
                    addProgressCard(reusableProgressCards, listItem)
                }
                is ProgressMetricDividerListItem -> {
                    moveDividerToPosition(listItem, index)
                }
            }
        }

        // Remove views left over from a previous, longer list.
        binding.contentLayout.post {
            // Example: with 5 children and 3 items, the 2 views from index 3 onward are removed.
            if (binding.contentLayout.childCount > listItems.size) {
                binding.contentLayout.removeViews(
                    listItems.size,
                    binding.contentLayout.childCount - listItems.size
                )
            }
        }
    }

    private fun addProgressCard(
        reusableProgressCards: MutableList<ProgressCard>,
        listItem: ProgressMetricListItem
    ) {
        // With no card left to reuse, a new one is appended. loadData is posted so it runs after
        // the card has been added.
        if (reusableProgressCards.isEmpty()) {
            ProgressCard(requireContext()).also { progressCard ->
                binding.contentLayout.addView(progressCard)
                progressCard.setType(listItem.metricType)
                // The prefilled date comes from the fragment argument "extra_selected_date", and
                // is null when there are no arguments.
                progressCard.prefilledDate = arguments?.getSerializable("extra_selected_date") as Timestamp?
                progressCard.post {
                    progressCard.loadData()
                }
            }
        } else {
            // The first pooled card is reused and then taken out of the pool, so each card serves
            // only one item.
            reusableProgressCards[0].also {
                it.run {
                    setType(listItem.metricType)
                    prefilledDate = arguments?.getSerializable("extra_selected_date") as Timestamp?
                    loadData()
                }
                reusableProgressCards.removeAt(0)
            }
        }
    }

    private fun moveDividerToPosition(item: ProgressMetricDividerListItem, index: Int) {
        // Non-card children are removed at the indices collected before the new divider is added.
        binding.contentLayout.children.mapIndexedNotNull { childIndex, view -> childIndex.takeIf { view !is ProgressCard } }.toList()
            .forEach { binding.contentLayout.removeViewAt(it) }

        // The divider is inserted at the item's list index. Example: two selected metrics put the
        // cards at 0 and 1 and the divider at 2.
        binding.contentLayout.addView(
            getDividerBinding(lazy(NONE) {
                ViewHolderSectionDividerBinding.inflate(
                    LayoutInflater.from(binding.contentLayout.context),
                    binding.contentLayout,
                    false
                )
            }).apply {
                titleText.setText(item.textRestId)
            }.root.apply {
                // The divider gets vertical padding from dimension resources and none on the
                // sides.
                setPadding(
                    0,
                    resources.getDimensionPixelSize(R.dimen.section_divider_padding_top),
                    0,
                    resources.getDimensionPixelSize(R.dimen.section_divider_padding_bottom)
                )
            },
            index
        )
    }

    /**
     * Reading value forces the passed lazy to inflate the divider binding.
     */
    private fun getDividerBinding(lazy: Lazy<ViewHolderSectionDividerBinding>) =
        lazy.value

    companion object
}
