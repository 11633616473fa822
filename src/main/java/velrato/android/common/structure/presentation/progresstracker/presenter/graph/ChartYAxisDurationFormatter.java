package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormat;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;

import javax.inject.Inject;

/**
 * Chart Y Axis Formatter that takes a float duration in seconds and returns a string containing
 * hours, minutes and seconds.
 * ex: 140 -> 00:02:20.00
 */

public class ChartYAxisDurationFormatter implements YAxisValueFormatter {

    /**
     * Filled by injection; getFormattedValue fails if the formatter is used before that.
     */
    @Inject
    DurationFormatter mDurationFormatter;

    @Inject
    public ChartYAxisDurationFormatter() {
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // The axis value is read as seconds, so chart entries for duration metrics must be in
        // seconds.
        return mDurationFormatter.format(value, DurationFormat.H_M_S_HS);
    }
}
