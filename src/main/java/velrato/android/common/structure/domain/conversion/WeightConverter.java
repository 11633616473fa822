package velrato.android.common.structure.domain.conversion;

import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;

import javax.inject.Inject;

/**
 * A helper class that contains methods related to converting weights.
 */
public class WeightConverter {

    public static final float POUNDS_TO_KG = 0.45359236f;

    @Inject
    public WeightConverter() {
        // no-op
    }

    public float lbsToKg(float imperialValue) {
        return Math.abs(imperialValue) * POUNDS_TO_KG;
    }

    public float kgToLbs(float metricValue) {
        // The sign is dropped. 1 kg gives about 2.2046 lbs.
        return 1f * Math.abs(metricValue) / POUNDS_TO_KG;
    }

    /**
     * Only a KG weight is converted into a new LBS weight. Any other unit returns the same object
     * unchanged.
     */
    public Weight kgToLbs(Weight weight) {
        if (weight.getUnit() == WeightUnit.KG) {
            weight = new Weight(kgToLbs(weight.getValue()), WeightUnit.LBS);
        }

        return weight;
    }

    /**
     * Only an LBS weight is converted into a new KG weight. Any other unit returns the same object
     * unchanged.
     */
    public Weight lbsToKg(Weight weight) {
        if (weight.getUnit() == WeightUnit.LBS) {
            weight = new Weight(lbsToKg(weight.getValue()), WeightUnit.KG);
        }

        return weight;
    }

    /**
     * The weight in LBS, for callers that hold no converter.
     */
    public static Weight convertToImperial(Weight weight) {
        return new WeightConverter().kgToLbs(weight);
    }

    /**
     * The weight in KG, for callers that hold no converter.
     */
    public static Weight toWeight(Weight weight) {
        return new WeightConverter().lbsToKg(weight);
    }
}
