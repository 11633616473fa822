/*
 * Marks a Color as the accent color of the branding.
 */
package velrato.android.common.structure.domain.branding;

public interface AccentColor extends Color {
}
