/*
 * Marks a Color as the dark variant of the primary color.
 */
package velrato.android.common.structure.domain.branding;

public interface PrimaryDarkColor extends Color {
}
