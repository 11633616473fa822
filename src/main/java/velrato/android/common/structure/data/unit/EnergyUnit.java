/*
 * Lists the two energy units that Energy values can carry.
 */
package velrato.android.common.structure.data.unit;

public enum EnergyUnit {
    KCAL,
    KJ;
}
