package velrato.android.common.structure.domain.conversion;

import javax.inject.Inject;

/**
 * A helper class that contains methods related to converting distances.
 */
public class DistanceConverter {

    public static final float MILES_TO_KM = 1.60934f;

    @Inject
    public DistanceConverter() {
        // no-op
    }

    /**
     * The sign is dropped, so -5 km and 5 km both give about 3.107 miles. This mirrors milesToKm.
     */
    public float kmToMiles(float metricValue) {
        return 1f * Math.abs(metricValue) / MILES_TO_KM;
    }

    public float milesToKm(float miles) {
        return Math.abs(miles) * MILES_TO_KM;
    }
}
