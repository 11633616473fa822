/*
 * Marks a Color as the primary color of the branding.
 */
package velrato.android.common.structure.domain.branding;

public interface PrimaryColor extends Color {
}
