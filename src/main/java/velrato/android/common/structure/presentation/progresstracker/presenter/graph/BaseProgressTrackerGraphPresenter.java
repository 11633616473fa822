/*
 * Drives a progress graph screen. It reads chart entries, the latest value, a delta and the time
 * frame choices from the injected model, formats them and passes them to the view. onViewCreated
 * must attach the view before onViewResume, because every update writes to it. While resumed, it
 * listens on the progress tracker bus for selection, add, edit and delete events, and each event
 * triggers a full refresh. Chart taps update the model and show a callout, and callout actions
 * publish edit or delete requests back onto the bus.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import android.graphics.PointF;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerBus;
import velrato.android.common.structure.presentation.progresstracker.model.graph.ProgressTrackerGraphModel;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter;
import velrato.android.common.domain.conversion.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.BaseProgressTrackerGraphView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presenter for BaseProgressTrackerGraphView. It listens to BaseProgressTrackerBus
 * implicitly, so no BodyMetric updates are explicitly passed to it.
 */

public class BaseProgressTrackerGraphPresenter {

    private List<Subscription> mSubscriptions = new ArrayList<>();
    private BaseProgressTrackerBus mBaseProgressTrackerBus;
    private BaseProgressTrackerGraphView mView;
    @Inject
    ProgressTrackerGraphModel mModel;
    @Inject
    BodyMetricValueUnitFormatter mValueUnitFormatter;
    @Inject
    ChartYAxisDurationFormatter mChartYAxisDurationFormatter;
    @Inject
    DeltaValueFormatter mDeltaValueFormatter;
    @Inject
    DateFormatter mDateFormatter;

    @Inject
    public BaseProgressTrackerGraphPresenter() {
        // The bus is set in the constructor, not by injection, so it is in place before the
        // members injector runs.
        mBaseProgressTrackerBus = BaseProgressTrackerBus.getInstance();
    }

    public void onViewCreated(BaseProgressTrackerGraphView view) {
        mView = view;
    }

    public void onViewResume() {
        // Subscriptions open before the first refresh, and updateData runs here so the view is
        // filled even if no bus event arrives.
        subscribeToSelectedBodyMetricChanged();
        subscribeToNewBodyMetricAdded();
        subscribeToBodyMetricEdited();
        subscribeToBodyMetricDeleted();
        updateData();
    }

    public void onViewPause() {
        unSubscribeSubscriptions();
    }

    /**
     * Full refresh. Each step reads the model's current selection, so it must run after any model
     * change such as selectTimeFrame, and the callout is hidden on every pass.
     */
    private void updateData() {
        updateChartData();
        updateLatestBodyMetricValueForType();
        updateDeltaValueForTimeFrame();
        updateSelectedTimeFrame();
        hideCallout();
        updateModifyModeAvailability();
    }

    private void updateChartData() {
        mView.drawChartInTimeFrame(mModel.getGraphEntries(), mModel.getSelectedTimeFrame());

        // Duration metrics need hours-minutes-seconds axis labels; passing null gives the view no
        // custom formatter for other unit types.
        if (mModel.getSelectedBodyMetricDefinition().getUnitType() == BodyMetricDefinition.UnitType.DURATION) {
            setChartYAxisFormatter(mChartYAxisDurationFormatter);
        } else {
            setChartYAxisFormatter(null);
        }
    }

    private void setChartYAxisFormatter(YAxisValueFormatter formatter) {
        mView.setChartYAxisFormatter(formatter);
    }

    /**
     * Display the latest BodyMetric value, formatted according to the selected BodyMetricDefinition.
     */
    private void updateLatestBodyMetricValueForType() {
        // A dash is shown when the model has no latest value.
        String valueText = "-";

        BodyMetric bodyMetric = mModel.getLatestBodyMetric();
        if (bodyMetric != null) {
            BodyMetricDefinition definition = mModel.getSelectedBodyMetricDefinition();
            valueText = mValueUnitFormatter.format(bodyMetric, definition);
        }
        mView.setLatestBodyMetricValue(valueText);
    }

    /**
     * Uses a delta value (provided by the model), to be displayed for the selected time frame
     * as text.
     */
    private void updateDeltaValueForTimeFrame() {
        // When the model has no delta, the view gets an empty string, which clears any earlier
        // text.
        String deltaText = "";

        Float deltaValue = mModel.getDeltaValue();
        if (deltaValue != null) {
            BodyMetricDefinition definition = mModel.getSelectedBodyMetricDefinition();
            TimeFrame timeFrame = mModel.getSelectedTimeFrame();
            deltaText = mDeltaValueFormatter.format(deltaValue, timeFrame, definition);
        }

        mView.setDeltaValueForTimeFrame(deltaText);
    }

    /**
     * Set correct time frame in time frame dropdown.
     */
    private void updateSelectedTimeFrame() {
        mView.setSelectedTimeFrameName(mModel.getSelectedTimeFrame().getName());
    }

    public void onChartEntryTapped(int xIndex, PointF entryScreenPosition) {
        // The model maps xIndex to a stored metric. An out-of-range index throws
        // ArrayIndexOutOfBoundsException, which is caught, so a tap off any entry does nothing.
        // The selection is stored before the highlight is filled, so the callout edit and delete
        // actions work on this metric.
        try {
            BodyMetric bodyMetric = mModel.getBodyMetric(xIndex);

            mModel.setSelectedBodyMetric(bodyMetric);

            updateHighLightValues(bodyMetric);

            mView.showHighlightAtPosition(entryScreenPosition.x, entryScreenPosition.y);
        } catch (ArrayIndexOutOfBoundsException e) {
            // xIndex does not point at a known entry; ignore the tap
        }
    }

    /**
     * Set the values of the textviews in the highlight
     * ex:
     * highlightDate.setText("23 Nov 2015");
     * highLightValue.setText("63.0 kg");
     */
    private void updateHighLightValues(BodyMetric bodyMetric) {
        // The date follows the view's locale instead of the English default of the shorter
        // overload.
        String formattedTimestamp = mDateFormatter.format(DateFormatter.DateFormat._1_JAN_1970, bodyMetric.getTimestamp(), mView.getLocale());
        mView.setHighlightDate(formattedTimestamp);

        String valueText = mValueUnitFormatter.format(bodyMetric, mModel.getSelectedBodyMetricDefinition());
        mView.setHighlightValue(valueText);
    }

    /**
     * position indexes the names shown by the time frame dialog; after the change, everything is
     * redrawn for the new frame.
     */
    public void onTimeFrameSelected(int position) {
        mModel.selectTimeFrame(position);
        updateData();
    }

    /**
     * Scaling or moving the chart shifts entries on screen, so the callout placed at a tapped
     * position is hidden.
     */
    public void onChartScale() {
        hideCallout();
    }

    public void onChartMove() {
        hideCallout();
    }

    private void hideCallout() {
        mView.hideCallout();
    }

    public void onTimeFrameLegendClicked() {
        mView.showSelectTimeFrameDialog(mModel.getTimeFrameNames(), mModel.getSelectedTimeFramePosition());
    }

    /**
     * Disable modify mode (deleting/editing data points) if
     * - the selected value is read only
     * - the selected value is Pro only but the user doesn't have Pro
     */
    private void updateModifyModeAvailability() {
        BodyMetricDefinition selectedBodyMetricDefinition = mModel.getSelectedBodyMetricDefinition();

        boolean readOnly = selectedBodyMetricDefinition.isReadOnly();
        boolean proOnlyAndUserNotPro = mModel.isSelectedBodyMetricProOnlyWhileUserIsNot();

        // Either condition alone is enough to turn off editing and deleting.
        if (readOnly || proOnlyAndUserNotPro) {
            mView.disableModifyMode();
        } else {
            mView.enableModifyMode();
        }
    }

    public void onCalloutEditClicked() {
        // Both callout actions use the metric stored by the last chart tap. The presenter only
        // publishes the request and refreshes when the bus reports an edit or deletion.
        mBaseProgressTrackerBus.publishEditBodyMetric(mModel.getSelectedBodyMetric());
    }

    public void onCalloutDeletedClicked() {
        // Deletion is published as a one-element list.
        mBaseProgressTrackerBus.publishDeleteBodyMetrics(Arrays.asList(mModel.getSelectedBodyMetric()));
    }

    /**
     * Listen to selected BodyMetric changes.
     */
    private void subscribeToSelectedBodyMetricChanged() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeSelectedBodyMetricChanged(new UpdateAction()));
    }

    private void subscribeToNewBodyMetricAdded() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeNewBodyMetricAdded(new UpdateAction()));
    }

    private void subscribeToBodyMetricEdited() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeBodyMetricEdited(new UpdateAction()));
    }

    private void subscribeToBodyMetricDeleted() {
        mSubscriptions.add(mBaseProgressTrackerBus.subscribeBodyMetricsDeleted(new UpdateAction()));
    }

    private void unSubscribeSubscriptions() {
        // Subscriptions that are already cancelled are skipped. The list is then emptied, so
        // repeated resume and pause cycles do not pile up entries.
        for (Subscription subscription : mSubscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }

        mSubscriptions.clear();
    }

    /**
     * A raw Action1 that ignores its event, so one class serves all four bus streams whatever
     * their event types.
     */
    class UpdateAction implements Action1 {
        @Override
        public void call(Object o) {
            updateData();
        }
    }
}
