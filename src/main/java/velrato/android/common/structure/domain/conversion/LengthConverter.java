package velrato.android.common.structure.domain.conversion;

import javax.inject.Inject;

/**
 * A helper class that contains methods related to converting lengths.
 */
public class LengthConverter {

    public static final float INCHES_TO_CM = 2.54f;

    @Inject
    public LengthConverter() {
        // no-op
    }

    /**
     * The sign is dropped, so 2.54 cm and -2.54 cm both give 1 inch. This mirrors inchesToCM.
     */
    public float cmToInches(float metricValue) {
        return 1f * Math.abs(metricValue) / INCHES_TO_CM;
    }

    public float inchesToCM(float imperialValue) {
        return Math.abs(imperialValue) * INCHES_TO_CM;
    }
}
