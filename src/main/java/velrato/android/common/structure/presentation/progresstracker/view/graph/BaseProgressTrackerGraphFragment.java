/*
 * Base screen for a progress tracker graph: a line chart, a tappable callout, a time-frame legend
 * and text fields for the latest value and its delta. The view forwards each user event to the
 * presenter that subclasses return from getPresenter(). The presenter draws the chart and sets the
 * texts through the BaseProgressTrackerGraphView methods. The presenter gets the view in
 * onViewCreated() and is told about resume and pause. After onResume it also hears about finished
 * syncs, through onViewResume() again, so it can reload.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.R;
import velrato.android.common.structure.domain.sync.OnSyncFinishedAction;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntries;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.presenter.graph.BaseProgressTrackerGraphPresenter;
import velrato.android.common.structure.presentation.widget.fragment.SyncSubscribableFragment;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.base.RadioGroupDialog;

import java.util.List;
import java.util.Locale;

public abstract class BaseProgressTrackerGraphFragment extends SyncSubscribableFragment implements BaseProgressTrackerGraphView {
    /**
     * These view fields are assigned only in onCreateView(), so the view-interface methods rely on
     * it having run first.
     */
    private ProgressTrackerLineGraph mChart;
    private CallOut mCallOut;
    private View mLegend;
    private TextView mSelectedTimeFrame;
    private TextView mValue;
    private TextView mDelta;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.progress_tracker_title);
        View view = inflater.inflate(R.layout.progress_tracker_graph, container, false);
        mChart = (ProgressTrackerLineGraph) view.findViewById(R.id.chart);
        mCallOut = (CallOut) view.findViewById(R.id.callout);
        mLegend = view.findViewById(R.id.legend);
        mSelectedTimeFrame = (TextView) view.findViewById(R.id.selected_time_frame);
        mValue = (TextView) view.findViewById(R.id.value);
        mDelta = (TextView) view.findViewById(R.id.delta);

        // Tapping the legend only tells the presenter; the presenter decides whether to call
        // showSelectTimeFrameDialog().
        mLegend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().onTimeFrameLegendClicked();
            }
        });

        mCallOut.setListener(new CallOut.CallOutListener() {
            @Override
            public void onEditClicked() {
                getPresenter().onCalloutEditClicked();
            }

            @Override
            public void onDeleteClicked() {
                getPresenter().onCalloutDeletedClicked();
            }
        });

        mChart.setListener(new GraphListener() {
            @Override
            public void onSingleTap(MotionEvent e) {
                // The tap is resolved by its x coordinate alone to the nearest entry. The entry's
                // index and pixel position then go to the presenter, which can send the position
                // back through showHighlightAtPosition().
                Entry entry = mChart.findNearestEntry(e.getX());
                int entryPosition = mChart.indexOfEntry(entry);
                PointF screenPosition = mChart.entryToPixel(entry);
                getPresenter().onChartEntryTapped(entryPosition, screenPosition);
            }

            @Override
            public void onScale() {
                getPresenter().onChartScale();
            }

            @Override
            public void onMove() {
                getPresenter().onChartMove();
            }
        });
        return view;
    }

    protected ProgressTrackerLineGraph getChart() {
        return mChart;
    }

    protected TextView getValueTextView() {
        return mValue;
    }

    protected TextView getDeltaTextView() {
        return mDelta;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets the view only after the layout exists, so it can safely call the
        // methods below.
        getPresenter().onViewCreated(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onViewResume();
        // Each finished sync re-runs onViewResume() on the presenter, so it can refresh the shown
        // data just as on a normal resume.
        subscribeToSyncFinished(new OnSyncFinishedAction() {
            @Override
            public void onSyncFinished() {
                getPresenter().onViewResume();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onViewPause();
    }

    /**
     * Subclasses supply the presenter. Every listener calls this getter rather than keeping a
     * reference.
     */
    public abstract BaseProgressTrackerGraphPresenter getPresenter();

    @Override
    public void showSelectTimeFrameDialog(List<String> timeFrameNames, int currentSelectedPosition) {
        // The chosen index goes back through onTimeFrameSelected(). currentSelectedPosition sets
        // the preselected radio option.
        SelectTimeFrameDialog dialog = new SelectTimeFrameDialog(getActivity(), timeFrameNames, new RadioGroupDialog.Listener() {
            @Override
            public void onOptionSelected(int i) {
                getPresenter().onTimeFrameSelected(i);
            }
        }, currentSelectedPosition);
        dialog.show();
    }

    @Override
    public void drawChartInTimeFrame(GraphEntries graphEntries, TimeFrame timeFrame) {
        // The chart's x-range comes from the entries' own date range.
        mChart.updateData(graphEntries, graphEntries.getDateRange());
    }

    @Override
    public void showHighlightAtPosition(float x, float y) {
        // The callout is moved before it is shown, so it appears at the new position.
        mCallOut.updatePosition(x, y);
        mCallOut.show();
    }

    @Override
    public void setHighlightValue(String value) {
        mCallOut.setPrimaryValue(value);
    }

    @Override
    public void setHighlightDate(String date) {
        mCallOut.setSecondaryValue(date);
    }

    @Override
    public Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    @Override
    public void hideCallout() {
        mCallOut.hide();
    }

    @Override
    public void setLatestBodyMetricValue(String value) {
        mValue.setText(value);
    }

    @Override
    public void setDeltaValueForTimeFrame(String deltaText) {
        mDelta.setText(deltaText);
    }

    @Override
    public void setSelectedTimeFrameName(String name) {
        mSelectedTimeFrame.setText(name);
    }

    /**
     * Shows a dialog the caller has already built; nothing is set up here.
     */
    public void showAddBodyMetricValueDialog(ValueFloatDialog valueFloatDialog) {
        valueFloatDialog.show();
    }

    @Override
    public void setChartYAxisFormatter(YAxisValueFormatter formatter) {
        // The formatter is applied to the right-hand y-axis.
        mChart.getAxisRight().setValueFormatter(formatter);
    }

    @Override
    public void enableModifyMode() {
        // Modify mode toggles the callout's edit and delete controls, whose clicks reach
        // onCalloutEditClicked() and onCalloutDeletedClicked().
        mCallOut.showModifyControls();
    }

    @Override
    public void disableModifyMode() {
        mCallOut.hideModifyControls();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
