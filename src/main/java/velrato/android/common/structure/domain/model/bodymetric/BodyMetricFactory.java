package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Locale;

import javax.inject.Inject;

/**
 * When creating body metrics, there are certain rules we apply in creating it. This factory
 * makes sure those rules are applied.
 */
public class BodyMetricFactory {
    @Inject UserDetails mUserDetails;
    @Inject BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;

    @Inject
    public BodyMetricFactory() {
        // Required empty public constructor
    }

    /**
     * Create a manual entry to track the user's progress.
     *
     * @param bodyMetricDefinition The definition of the metric you want to create a new value for.
     * @param value                The value for the new entry.
     * @param timestamp            The timestamp for the new entry.
     */
    public BodyMetric createByDefinition(BodyMetricDefinition bodyMetricDefinition,
                                         float value, Timestamp timestamp) {
        return createBodyMetric(bodyMetricDefinition, value, timestamp, true);
    }

    /**
     * Generate an automatic entry to track the user's progress.
     *
     * @param bodyMetricDefinition The definition of the metric you want to create a new value for.
     * @param value                The value for the new entry.
     * @param timestamp            The timestamp for the new entry.
     */
    public BodyMetric generateByDefinition(BodyMetricDefinition bodyMetricDefinition,
                                         float value, Timestamp timestamp) {
        return createBodyMetric(bodyMetricDefinition, value, timestamp, false);
    }

    @NonNull
    private BodyMetric createBodyMetric(BodyMetricDefinition bodyMetricDefinition, float value,
                                        Timestamp timestamp, boolean manual) {

        // value should never be higher than max
        float bodyMetricValue = value > bodyMetricDefinition.getMax()
                ? bodyMetricDefinition.getMax() : value;

        // The entry always belongs to the currently active user, not to a user taken from the
        // definition.
        int userId = mUserDetails.getActiveUserId();

        // Format the passed value so that it uses the increment of the metric definition.
        String format = bodyMetricDefinition.getIncrement().getFormat();
        // Locale.ENGLISH gives a dot decimal separator so parseFloat accepts the result. For
        // example, format "%.1f" turns 72.46 into "72.5" and then 72.5f.
        String roundedVal = String.format(Locale.ENGLISH, format, bodyMetricValue).replace(",", ".");
        float roundedValue = Float.parseFloat(roundedVal);

        // Entries are moved to noon of their day, so two entries on the same day share one
        // timestamp.
        Timestamp noonTimestamp = timestamp.getNoonOfDay();

        return new BodyMetric(userId, bodyMetricDefinition.getType(),
                roundedValue, noonTimestamp,
                mBodyMetricUnitSystemConverter.getUnit(bodyMetricDefinition), manual);
    }
}
