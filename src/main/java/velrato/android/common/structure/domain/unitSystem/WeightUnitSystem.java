/*
 * Weight unit choice, kept apart from length, with predicates for each constant.
 */
package velrato.android.common.structure.domain.unitSystem;

public enum WeightUnitSystem {
    METRIC,
    IMPERIAL;

    public boolean isMetric() {
        return equals(METRIC);
    }

    public boolean isImperial() {
        return equals(IMPERIAL);
    }
}
