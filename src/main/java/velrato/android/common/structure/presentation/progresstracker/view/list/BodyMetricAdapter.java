/*
 * Shows body metrics as rows with a date and a formatted value, and in modify mode adds a checkbox
 * to each row for picking entries. The fragment hands it the list and the metric definition, then
 * notifies it. The row holders read the shared mode flag and selection list on every bind. Each
 * checkbox change updates that selection and is published on the progress-tracker bus. Item IDs
 * come from metric timestamps, so rows keep their identity across full refreshes.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BaseProgressTrackerListBus;
import velrato.android.common.structure.presentation.progresstracker.presenter.BodyMetricValueUnitFormatter;
import velrato.android.common.domain.conversion.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class BodyMetricAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    BodyMetricValueUnitFormatter mBodyMetricValueUnitFormatter;
    @Inject
    DateFormatter mDateFormatter;

    /**
     * Starts empty so getItemCount is 0 before data arrives. setBodyMetrics keeps the given list
     * reference and does not notify, so callers notify afterwards and must not pass null.
     */
    private List<BodyMetric> mBodyMetrics = Collections.emptyList();
    private BodyMetricDefinition mBodyMetricDefinition;
    /**
     * Metrics are matched by BodyMetric equality through contains and remove; this list is emptied
     * whenever modify mode is disabled.
     */
    private List<BodyMetric> mSelectedBodyMetrics = new ArrayList<>();

    private boolean mModifyModeEnabled = false;

    @Inject
    public BodyMetricAdapter() {
        // Stable IDs must be declared before any observer registers, which setting them in the
        // constructor guarantees.
        setHasStableIds(true);
    }

    public void setBodyMetrics(List<BodyMetric> bodyMetrics) {
        this.mBodyMetrics = bodyMetrics;
    }

    public void setBodyMetricDefinition(BodyMetricDefinition definition) {
        this.mBodyMetricDefinition = definition;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.body_metric_list_item, parent, false);
        return new BodyMetricViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BodyMetric bodyMetric = mBodyMetrics.get(position);
        ((BodyMetricViewHolder) holder).bind(bodyMetric);
    }

    /**
     * Uses the timestamp of each BodyMetric as its stable ID.
     * @param position the position of the item for which an ID is required
     * @return the timestamp in milliseconds of the BodyMetric at this position
     */
    @Override
    public long getItemId(int position) {
        BodyMetric bodyMetric = mBodyMetrics.get(position);
        // Example: a metric stamped 1500 ms after the epoch gets ID 1500, so each timestamp in the
        // list is expected to be distinct.
        return bodyMetric.getTimestamp().getMillis();
    }

    @Override
    public int getItemCount() {
        return mBodyMetrics.size();
    }

    public void enableModifyMode() {
        mModifyModeEnabled = true;
        notifyDataSetChanged();
    }

    public void disableModifyMode() {
        mModifyModeEnabled = false;
        // Because the selection is cleared here, re-entering modify mode starts with every
        // checkbox unchecked.
        mSelectedBodyMetrics.clear();
        notifyDataSetChanged();
    }

    class BodyMetricViewHolder extends RecyclerView.ViewHolder {

        private TextView mDate;
        private TextView mValue;
        private CheckBox mCheckBox;

        public BodyMetricViewHolder(View view) {
            super(view);
            mDate = (TextView) view.findViewById(R.id.date);
            mValue = (TextView) view.findViewById(R.id.value);
            mCheckBox = (CheckBox) view.findViewById(R.id.checkbox);
        }

        public void bind(BodyMetric bodyMetric) {
            bindDate(bodyMetric);
            bindValue(bodyMetric);
            bindCheckBox(bodyMetric);
            bindItemClickListener(bodyMetric);
        }

        private void bindItemClickListener(BodyMetric bodyMetric) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling the checkbox rather than the selection list lets the checkbox
                    // listener do the bookkeeping and the publishing.
                    mCheckBox.setChecked(!mCheckBox.isChecked());
                }
            });
            // This must follow setOnClickListener, which makes the view clickable; outside modify
            // mode it turns row clicks back off.
            itemView.setClickable(mModifyModeEnabled);
        }

        private void bindCheckBox(BodyMetric bodyMetric) {
            // The old listener is detached first because this holder may be recycled from another
            // row. Otherwise, restoring the checked state would fire that row's listener and
            // change the selection, and publish, for the wrong metric.
            mCheckBox.setOnCheckedChangeListener(null);
            mCheckBox.setChecked(mSelectedBodyMetrics.contains(bodyMetric));
            mCheckBox.setOnCheckedChangeListener(new OnBodyMetricCheckedChangeListener(bodyMetric));
            mCheckBox.setVisibility(mModifyModeEnabled ? View.VISIBLE : View.GONE);
        }

        private void bindDate(BodyMetric bodyMetric) {
            Timestamp timestamp = bodyMetric.getTimestamp();
            String date;
            if (timestamp.isToday()) {
                date = itemView.getResources().getString(R.string.today);
            } else if (timestamp.isYesterday()) {
                date = itemView.getResources().getString(R.string.yesterday);
            } else {
                Resources res = itemView.getResources();
                Locale locale = res.getConfiguration().locale;
                // Dates before yesterday use the formatter's _JANUARY_1 format in the locale of
                // the resources' configuration.
                date = mDateFormatter.format(DateFormatter.DateFormat._JANUARY_1, timestamp, locale);
                if (!timestamp.isCurrentYear()) {
                    int year = timestamp.getYear();
                    // For other years the year is appended in parentheses: a formatted date D from
                    // year Y becomes "D (Y)". Locale.ENGLISH keeps the year's digits ASCII
                    // whatever the device locale.
                    date = String.format(Locale.ENGLISH, "%s (%d)", date, year);
                }
            }
            mDate.setText(date);
        }

        private void bindValue(BodyMetric bodyMetric) {
            // This uses the definition from the last setBodyMetricDefinition call, which stays
            // null until one arrives.
            String value = mBodyMetricValueUnitFormatter.format(bodyMetric, mBodyMetricDefinition);
            mValue.setText(value);
        }

        class OnBodyMetricCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

            private BodyMetric mBodyMetric;

            public OnBodyMetricCheckedChangeListener(BodyMetric bodyMetric) {
                this.mBodyMetric = bodyMetric;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mSelectedBodyMetrics.add(mBodyMetric);
                } else {
                    mSelectedBodyMetrics.remove(mBodyMetric);
                }
                // Only real check changes reach here, and each one is published with the metric
                // and its new state.
                BaseProgressTrackerListBus.getInstance().publishBodyMetricListItemSelected(mBodyMetric, isChecked);
            }
        }
    }
}
