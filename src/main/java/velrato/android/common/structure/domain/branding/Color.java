/*
 * Supplies a color value as an int, which the branding roles below extend.
 */
package velrato.android.common.structure.domain.branding;

public interface Color {
    int getColor();
}
