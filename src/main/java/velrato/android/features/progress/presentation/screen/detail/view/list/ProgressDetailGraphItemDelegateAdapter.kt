/*
 * Binds the graph row of the progress detail list. It plots the prepared day entries, shows the
 * latest value and the change between the first and last metrics, and lets the user tap a point to
 * open a call-out. Each view holder injects its formatters and colour when it is created, then
 * wires the graph and call-out listeners. Tapping a point selects the matching BodyMetric and
 * positions the call-out, and zooming or panning hides it. The call-out's two buttons pass the
 * selection to the outer Listener as a delete or an edit.
 */
package velrato.android.features.progress.presentation.screen.detail.view.list

import android.graphics.PointF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import velrato.android.common.data.analytics.AnalyticsInteractor
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.branding.AccentColor
import velrato.android.common.domain.conversion.DateFormatter
import velrato.android.common.extensions.gone
import velrato.android.common.extensions.visible
import velrato.android.common.presentation.adapter.ListItem
import velrato.android.common.presentation.adapter.ViewTypeDelegateAdapter
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.ChartYAxisDurationFormatter
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricUnitSystemConverter
import velrato.android.features.progress.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.features.progress.injection.InjectorProgress
import velrato.android.features.progress.presentation.screen.detail.model.BodyMetricValueUnitFormatter
import velrato.android.features.progress.presentation.screen.detail.model.graph.DeltaValueFormatter
import velrato.android.features.progress.presentation.screen.detail.view.graph.CallOut
import velrato.android.features.progress.presentation.screen.detail.view.graph.GraphListener
import velrato.android.logging.Logger
import velrato.androd.features.progress.databinding.ViewHolderProgressDetailGraphItemBinding
import javax.inject.Inject

class ProgressDetailGraphItemDelegateAdapter(
    val listener: Listener
) : ViewTypeDelegateAdapter {
    interface Listener {
        fun onEditBodyMetric(bodyMetric: BodyMetric)
        fun onDeleteBodyMetric(bodyMetric: BodyMetric)
    }

    /**
     * The lazy binding is read at once by the ViewHolder constructor, so inflation happens here.
     * attachToRoot is false because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding by lazy(LazyThreadSafetyMode.NONE) {
            ViewHolderProgressDetailGraphItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ListItem) {
        // Both casts rely on this delegate only receiving graph items and holders it created. Any
        // other type throws ClassCastException.
        val graphItem = item as ProgressDetailGraphItem
        (holder as ViewHolder).bind(graphItem)
    }

    /**
     * Inner, so the holder can reach the outer listener when the call-out buttons are pressed.
     */
    inner class ViewHolder(
        private val binding: ViewHolderProgressDetailGraphItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        @Inject
        lateinit var chartYAxisDurationFormatter: ChartYAxisDurationFormatter
        @Inject
        lateinit var valueUnitFormatter: BodyMetricValueUnitFormatter
        @Inject
        lateinit var deltaValueFormatter: DeltaValueFormatter
        @Inject
        lateinit var dateFormatter: DateFormatter
        @Inject
        lateinit var userDetails: UserDetails
        @Inject
        lateinit var analyticsInteractor: AnalyticsInteractor
        @Inject
        lateinit var accentColor: AccentColor
        @Inject
        lateinit var bodyMetricUnitSystemConverter: BodyMetricUnitSystemConverter

        private lateinit var item: ProgressDetailGraphItem
        /**
         * The metric currently shown in the call-out, or null when nothing is selected. It is set
         * on tap and looked up again on every bind.
         */
        private var selectedBodyMetric: BodyMetric? = null

        /**
         * Injection has to come first, because setupGraphListener reads accentColor and a lateinit
         * field throws if it is read before being set.
         */
        init {
            InjectorProgress.getViewComponent(itemView).injectGraphViewHolder(this)
            setupGraphListener()
            setupCallOutListener()
        }

        /**
         * Returns last minus first in display units, in list order. For example, 80.0 followed by
         * 78.5 gives -1.5. With fewer than two metrics there is no change to show, so it returns
         * null.
         */
        private fun calculateDelta(item: ProgressDetailGraphItem): Float? {
            val metrics = item.bodyMetrics
            val definition = item.definition

            return if (metrics.size >= 2) {
                val first = metrics.first()
                val last = metrics.last()
                val firstValue = bodyMetricUnitSystemConverter.getDisplayValue(first, definition)
                val lastValue = bodyMetricUnitSystemConverter.getDisplayValue(last, definition)

                lastValue - firstValue
            } else {
                null
            }
        }

        private fun hideCallOut() {
            binding.callOut.gone()
        }

        /**
         * The previous button deletes the selected metric and the next button edits it. Both do
         * nothing while no metric is selected. The call-out starts hidden until a point is tapped.
         */
        private fun setupCallOutListener() {
            binding.callOut.setListener(object : CallOut.Listener {
                override fun onPreviousClicked() {
                    selectedBodyMetric?.let { listener.onDeleteBodyMetric(it) }
                }

                override fun onNextClicked() {
                    selectedBodyMetric?.let { listener.onEditBodyMetric(it) }
                }
            })
            binding.callOut.gone()
        }

        /**
         * A single tap maps the touch x to a graph entry and passes on its index and pixel
         * position. Null events are ignored. Scaling and translating both end in hideCallOut, so
         * the call-out never stays at an out-of-date position.
         */
        private fun setupGraphListener() {
            binding.lineGraph.setLineColor(accentColor.color)
            binding.lineGraph.setFillColor(accentColor.color)
            binding.lineGraph.setPointColor(accentColor.color)
            binding.lineGraph.setListener(object : GraphListener {
                override fun onSingleTap(event: MotionEvent?) {
                    event?.let {
                        val entry = binding.lineGraph.getEntryAt(it.x)
                        onEntrySelected(binding.lineGraph.indexOf(entry), binding.lineGraph.getPixelPosition(entry))
                    }
                }

                override fun onScaleChanged() {
                    onChartDragStarted()
                }

                override fun onTranslated() {
                    onChartDragEnded()
                }
            })
        }

        private fun setCalloutValues(date: String, value: String) {
            binding.callOut.setPrimaryValue(date)
            binding.callOut.setSecondaryValue(value)
        }

        private fun showCallOut(x: Float, y: Float) {
            binding.callOut.positionAt(x, y)
            binding.callOut.visible()
        }

        /**
         * The entry index is used directly on bodyMetrics, so graph entries must be in the same
         * order as that list. A null screen position does nothing. An out-of-range index or a
         * formatting failure is caught and logged instead of propagating.
         */
        private fun handleEntryTapped(entryPosition: Int, entryScreenPosition: PointF?) {
            entryScreenPosition?.let {
                try {
                    val metric = item.bodyMetrics[entryPosition]
                    selectedBodyMetric = metric
                    showMetricCallOut(metric)
                    showCallOut(it.x, it.y)
                } catch (exception: Exception) {
                    Logger.logException(java.lang.Exception("Error in chart entry tapped: $exception"))
                }
            }
        }

        /**
         * Runs on every bind, so a recycled holder takes on the new item's edit flag.
         */
        private fun updateEditable(item: ProgressDetailGraphItem) {
            if (item.isEditable) {
                binding.callOut.show()
            } else {
                binding.callOut.hide()
            }
        }

        /**
         * Reads the definition from the item field rather than from a parameter, so bind must
         * assign item before this can run.
         */
        private fun showMetricCallOut(bodyMetric: BodyMetric) {
            val date = dateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, bodyMetric.timestamp)

            setCalloutValues(
                    date,
                    valueUnitFormatter.formatValue(bodyMetric, item.definition)
            )
        }

        private fun bindGraph(item: ProgressDetailGraphItem) {
            updateAxisFormatter()
            binding.lineGraph.setGraphData(item.graphDayEntries, item.timeFrame)
        }

        /**
         * Duration metrics get the duration formatter on the right axis. Other types reset it to
         * null, so a recycled holder does not keep duration labels.
         */
        private fun updateAxisFormatter() {
            if (item.definition.unitType == BodyMetricDefinition.UnitType.DURATION) {
                binding.lineGraph.axisRight.valueFormatter = chartYAxisDurationFormatter
            } else {
                binding.lineGraph.axisRight.valueFormatter = null
            }
        }

        // Re-selects the metric with the same timestamp after a rebind, or hides the call-out when it is gone.
        private fun updateSelectedMetric(item: ProgressDetailGraphItem) {
            selectedBodyMetric?.let {
                // Matches by calendar day, so the first metric in the new list logged on the same
                // day becomes the selection.
                selectedBodyMetric = item.bodyMetrics.find { bodyMetric ->
                    bodyMetric.timestamp.isSameDayAs(it.timestamp)
                }

                selectedBodyMetric?.let { bodyMetric ->
                    showMetricCallOut(bodyMetric)
                } ?: hideCallOut()
            }
        }

        /**
         * A missing delta writes an empty label, which clears any value left from an earlier bind.
         */
        private fun bindDelta(item: ProgressDetailGraphItem) {
            val delta = calculateDelta(item)
            val value = delta?.let {
                deltaValueFormatter.formatDelta(it, item.timeFrame, item.definition)
            } ?: ""

            binding.labelText.text = value
        }

        /**
         * Shows a dash when nothing has been logged.
         */
        private fun bindLatestValue(item: ProgressDetailGraphItem) {
            val value = item.latestLoggedBodyMetric?.let {
                valueUnitFormatter.formatValue(it, item.definition)
            } ?: "-"
            binding.titleText.text = value
        }

        /**
         * The item field is stored first because updateAxisFormatter and showMetricCallOut read
         * the field, not the argument.
         */
        fun bind(item: ProgressDetailGraphItem) {
            this.item = item

            bindGraph(item)
            updateEditable(item)
            updateSelectedMetric(item)
            bindLatestValue(item)
            bindDelta(item)
        }

        /**
         * Called by the graph's tap handler. The two drag callbacks below only hide the call-out.
         */
        fun onEntrySelected(entryPosition: Int, entryScreenPosition: PointF?) {
            handleEntryTapped(entryPosition, entryScreenPosition)
        }

        fun onChartDragEnded() {
            hideCallOut()
        }

        fun onChartDragStarted() {
            hideCallOut()
        }
    }
}
