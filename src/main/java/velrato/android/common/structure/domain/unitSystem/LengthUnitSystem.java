/*
 * Length unit choice with two constants and predicates reporting which one this is.
 */
package velrato.android.common.structure.domain.unitSystem;

public enum LengthUnitSystem {
    METRIC,
    IMPERIAL;

    public boolean isMetric() {
        return equals(METRIC);
    }

    public boolean isImperial() {
        return equals(IMPERIAL);
    }
}
