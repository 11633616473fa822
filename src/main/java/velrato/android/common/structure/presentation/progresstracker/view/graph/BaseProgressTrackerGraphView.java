/*
 * Calls the progress tracker graph presenter makes to update its screen. The presenter can open
 * the time-frame picker, draw entries, position and fill the highlight callout, set the latest
 * value, delta and time-frame texts, and toggle modify mode. BaseProgressTrackerGraphFragment
 * implements every method.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntries;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;

import java.util.List;
import java.util.Locale;

public interface BaseProgressTrackerGraphView {

    /**
     * currentSelectedPosition is an index into timeFrameNames.
     */
    void showSelectTimeFrameDialog(List<String> timeFrameNames, int currentSelectedPosition);

    void drawChartInTimeFrame(GraphEntries graphEntries, TimeFrame timeFrame);

    /**
     * x and y are screen pixel coordinates, as produced by the fragment's entry-to-pixel
     * conversion.
     */
    void showHighlightAtPosition(float x, float y);

    void hideCallout();

    void setHighlightValue(String value);

    void setHighlightDate(String date);

    Locale getLocale();

    void setLatestBodyMetricValue(String value);

    void setDeltaValueForTimeFrame(String deltaText);

    void setSelectedTimeFrameName(String name);

    void setChartYAxisFormatter(YAxisValueFormatter formatter);

    /**
     * The fragment implements these by showing or hiding the callout's edit and delete controls.
     */
    void enableModifyMode();

    void disableModifyMode();

    void showLoading();

    void hideLoading();
}
