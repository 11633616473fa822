/*
 * Turns a numeric change in a body metric into display text: a sign, the formatted amount and,
 * when a time frame is given, that frame's "since" text. Duration metrics go through the injected
 * DurationFormatter. Every other unit type uses the printf pattern of the metric definition's
 * increment.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter.graph;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.model.graph.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormat;
import velrato.android.common.structure.presentation.progresstracker.presenter.DurationFormatter;

import javax.inject.Inject;

public class DeltaValueFormatter {
    /**
     * Set by field injection after construction, so format() must not be called on an instance
     * that was built with plain new.
     */
    @Inject DurationFormatter mDurationFormatter;

    @Inject
    public DeltaValueFormatter() {
    }

    public String format(float deltaValue, BodyMetricDefinition bodyMetricDefinition) {
        // A null time frame selects the two-part output pattern below, so no trailing space or
        // "since" text is added.
        return format(deltaValue, null, bodyMetricDefinition);
    }

    public String format(float deltaValue, @Nullable TimeFrame timeFrame, BodyMetricDefinition bodyMetricDefinition) {
        String deltaText;
        String sinceTimeAgo = "";
        String sign;
        String value;
        if (timeFrame != null) {
            sinceTimeAgo = timeFrame.getSinceTimeAgo();
        }

        switch (bodyMetricDefinition.getUnitType()) {
            case DURATION:
                // The duration formatter gets the absolute value, so the sign is added here; a
                // delta of -90 becomes "-" plus the formatted 90.
                sign = deltaValue > 0 ? "+" : "-";
                value = mDurationFormatter.format(Math.abs(deltaValue), DurationFormat.H_M_S_HS);
                break;
            default:
                // Only "+" is added here, because String.format already prints the minus for
                // negative values; with a pattern such as %.1f, 2.5 gives "+2.5" and -2.5 gives
                // "-2.5".
                sign = (deltaValue > 0 ? "+" : "");
                value = String.format(bodyMetricDefinition.getIncrement().getFormat(), deltaValue);
        }

        // With a null time frame the pattern has only two placeholders, and String.format ignores
        // the unused empty sinceTimeAgo argument.
        deltaText = String.format((timeFrame == null ? "%s%s" : "%s%s %s"),
                sign,
                value,
                sinceTimeAgo
        );

        return deltaText;
    }
}
