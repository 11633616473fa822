/*
 * A line chart of metric values over a date range, built on MPAndroidChart's LineChart with a
 * single reusable data set plotted against the right axis. updateData adds one point per entry,
 * placed by its day offset from the range start, and one numeric label per day. It then fits the
 * right axis to a rounded range around the values and resets the zoom. A lone value gets an extra
 * day of padding and a drawn circle. Touch helpers find the entry nearest a pixel x by binary
 * search on day indexes and map entries back to pixel positions. Taps, scaling and panning are
 * forwarded to a GraphListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.presentation.progresstracker.model.graph.DateRange;
import velrato.android.common.structure.presentation.progresstracker.model.graph.EntryCalculator;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntries;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntry;
import velrato.android.library.common.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class ProgressTrackerLineGraph extends LineChart {
    private EntryDataSet dataSet;

    public ProgressTrackerLineGraph(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the right offset is nonzero, twice keyline1 wide, which leaves a strip beside the
        // plot where the right axis draws its labels outside the chart.
        setViewPortOffsets(0, 0, getResources().getDimensionPixelSize(R.dimen.keyline1) * 2f, 0);
        setBackgroundColor(Color.WHITE);
        setDescription("");
        getLegend().setEnabled(false);
        getXAxis().setEnabled(false);
        setDrawGridBackground(false);
        setDrawBorders(false);

        getAxisRight().setEnabled(true);
        getAxisLeft().setEnabled(false);

        // mInfoPaint is the chart's inherited paint for informational text, such as the no-data
        // message set just below.
        mInfoPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.text_body));
        mInfoPaint.setColor(context.getResources().getColor(R.color.fg_text_secondary));
        setNoDataText(context.getString(R.string.progress_tracker_no_data));

        YAxis axisRight = getAxisRight();
        // Not forcing the axis to start at zero lets the tight floor and ceiling from
        // updateAxisRange take effect.
        axisRight.setStartAtZero(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisRight.setAxisLineColor(Color.WHITE);
        axisRight.setYOffset(10f);
        axisRight.setGridColor(context.getResources().getColor(R.color.divider));

        initDataSet();
    }

    private void initDataSet() {
        // The data set is created once and refilled on each update, so line, fill and point
        // colours set through the setters survive data changes.
        dataSet = new EntryDataSet(new ArrayList<Entry>(), null);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(false);
        dataSet.setDrawCircleHole(false);
        dataSet.setDrawHighlightIndicators(false);
        dataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // The area under the line is filled only on API level 21 and above.
        dataSet.setDrawFilled(Build.VERSION.SDK_INT >= 21);
    }

    public void setListener(final GraphListener listener) {
        // This replaces any previous gesture listener. The given listener is called without a null
        // check on every tap, scale or pan, and only those three gestures are forwarded.
        setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {}

            @Override
            public void onChartLongPressed(MotionEvent me) {}

            @Override
            public void onChartDoubleTapped(MotionEvent me) {}

            @Override
            public void onChartSingleTapped(MotionEvent me) {
                listener.onSingleTap(me);
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {}

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
                listener.onScale();
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
                listener.onMove();
            }
        });
    }

    public void updateData(GraphEntries graphData, DateRange dateRange) {
        // Empty data clears the chart, which then shows the no-data text, and leaves the data set
        // and axis settings as they were.
        if (graphData.isEmpty()) {
            clear();
            return;
        }

        if (graphData.getEntryCount() == 1) {
            // Circles are shown only for a single point, because a line needs at least two points
            // to be drawn.
            dataSet.setDrawCircles(true);
            dataSet.setCircleSize(3f);
        } else {
            dataSet.setDrawCircles(false);
        }

        // A single value gets a padding of one extra entry on the x-axis
        boolean isSingleValue = graphData.getEntryCount() == 1;
        // Example: a range whose getDaysBetween is 6 yields 7 labels, "0" to "6"; with a single
        // value it yields 8.
        int padding = isSingleValue ? 1 : 0;

        // Build the labels (as numbers)
        int numDays = dateRange.getDaysBetween() + 1 + padding;
        List<String> labels = buildXLabels(numDays);

        // Create entries from the graph data
        fillEntries(graphData, dateRange, numDays);

        // Consider the floor/ceiling
        updateAxisRange(graphData);

        LineData lineData = new LineData(labels, dataSet);
        setData(lineData);
        // fitScreen resets any zoom or pan left over from earlier data.
        fitScreen();
    }

    private void fillEntries(GraphEntries graph, DateRange dateRange, int numDays) {
        dataSet.clear();
        EntryCalculator entryCalculator = new EntryCalculator();

        Timestamp startDate = dateRange.getStartDate();

        if (graph.getEntryCount() == 1) {
            // if there is only one entry, the x-axis starts a day before
            Calendar fillInDay = Calendar.getInstance();
            // The calendar starts from the range start and steps back one day, matching the extra
            // padding label. Arithmetic on DAY_OF_YEAR rolls across year boundaries.
            fillInDay.setTimeInMillis(dateRange.getStartDate().getMillis());
            fillInDay.add(Calendar.DAY_OF_YEAR, -1);

            startDate = Timestamp.fromMillis(fillInDay.getTimeInMillis());
        }

        int entryIndex = 0;
        Iterator<GraphEntry> iterator = graph.getEntryIterator();
        while (iterator.hasNext()) {
            GraphEntry graphEntry = iterator.next();
            // Each x position is the day offset from the start date, shifted for a single value,
            // as computed by EntryCalculator; entries keep the iterator's order.
            int normalizedDay = entryCalculator.calculateXIndex(startDate, graphEntry.getTimestamp());
            Entry entry = new Entry(graphEntry.getValue(), normalizedDay);
            dataSet.addEntry(entry);
            entryIndex++;

            // checking if we've filled the entire X-axis
            if (entryIndex == numDays) {
                // Adding stops once as many entries as labelled days have been added, and any
                // later entries are dropped.
                break;
            }
        }
    }

    private void updateAxisRange(GraphEntries graph) {
        float minimum;
        float maximum;
        if (graph.isEmpty()) {
            minimum = 0;
            maximum = 100;
        } else {
            float floor = graph.getMinValue();
            float ceiling = graph.getMaxValue();

            // Values are rounded to whole numbers and widened by 2: for example, a minimum of 71.4
            // and a maximum of 73.6 give an axis from 69 to 76.
            minimum = Math.round(floor) - 2f;
            maximum = Math.round(ceiling) + 2f;
        }

        getAxisRight().setAxisMinValue(minimum);
        getAxisRight().setAxisMaxValue(maximum);
    }

    private List<String> buildXLabels(int days) {
        List<String> labels = new ArrayList<>();
        for (int index = 0; index < days; index++) {
            labels.add(String.valueOf(index));
        }

        return labels;
    }

    /**
     * Converts an entry to its pixel position in the chart view
     *
     * @param entry Entry to convert to pixels
     * @return PointF Point containing pixel position
     */
    public PointF entryToPixel(Entry entry) {
        // The right axis is used because the data set depends on it; mapping through the left axis
        // would give the wrong heights.
        return getPosition(entry, YAxis.AxisDependency.RIGHT);
    }

    /**
     * Get the index of an entry in the dataset
     *
     * @param entry Entry to get the index from
     * @return int Index of the entry
     */
    public int indexOfEntry(Entry entry) {
        return dataSet.getEntryIndex(entry);
    }

    /**
     * Takes an x coordinate in pixels and searches for the entry that is nearest to it.
     * An entry contains 2 values, the measured value and the xIndex (coordinate)
     * This method uses the xIndex to find the closest Entry
     *
     * @param touchedXValue x coordinate (in pixels) of the entry to find
     * @return Entry Entry that is closest to the touched input
     */
    public Entry findNearestEntry(float touchedXValue) {
        return dataSet.findNearestEntry(touchedXValue);
    }

    public void setLineColor(int color) {
        dataSet.setColor(color);
    }

    public void setFillColor(int color) {
        dataSet.setFillColor(color);
    }

    public void setPointColor(int color) {
        /* Circles are only drawn when the data contains just 1 point */
        dataSet.setCircleColor(color);
    }

    class EntryDataSet extends LineDataSet {
        public EntryDataSet(List<Entry> yVals, String label) {
            super(yVals, label);
        }

        public Entry findNearestEntry(float touchedXValue) {
            int index = toXIndex(touchedXValue);

            // A binary search over the entries by x index that keeps the closest entry seen, which
            // assumes the entries ascend by x index. An exact match stops at once. Otherwise the
            // closest visited entry is returned, or null for an empty data set, where the loop
            // never runs.
            int low = 0;
            int high = mYVals.size() - 1;
            int median = 0;
            int closestDifference = Integer.MAX_VALUE;
            Entry closestEntry = null;

            while (low <= high) {
                median = (high + low) / 2;

                Entry entry = mYVals.get(median);
                int xIndex = entry.getXIndex();
                // Example: touched index 5 with entries at 2, 4 and 9 checks 4 first (difference
                // 1), moves right to 9 (difference 4), ends, and returns the entry at 4.
                int difference = Math.abs(index - xIndex);
                if (difference < closestDifference) {
                    closestEntry = entry;
                    closestDifference = difference;
                }

                if (index < xIndex) {
                    high = median - 1;
                } else if (index > xIndex) {
                    low = median + 1;
                } else {

                    break;
                }
            }

            return closestEntry;
        }

        private int toXIndex(float touchedXValue) {
            float[] transformedCoordinate = new float[]{touchedXValue, 0f};
            // pixelsToValue overwrites the array in place with chart values. Only the x component
            // is used, rounded to the nearest day index, so 3.6 becomes 4.
            getTransformer(YAxis.AxisDependency.RIGHT).pixelsToValue(transformedCoordinate);
            return Math.round(transformedCoordinate[0]);
        }
    }
}
