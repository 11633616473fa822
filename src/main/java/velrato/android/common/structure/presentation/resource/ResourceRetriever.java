/*
 * Declares lookups of app resources by integer id (colours, strings, plurals, drawables, booleans
 * and integers), plus strings filled with one format argument, so callers depend on this interface
 * instead of on a Context.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public interface ResourceRetriever {
    int getColor(int colorResource);

    String getString(int stringResource);

    String getPlural(int pluralResource, int amount);

    Drawable getDrawable(int drawableResource);

    boolean getBoolean(int booleanResource);

    Resources getResources();

    String getString(int stringResource, String value);

    String getString(int stringResource, float value);

    String getString(int stringResource, long value);

    int getInteger(int integerResource);

    /**
     * quantity picks the plural form and value fills its placeholder, so the two may differ.
     */
    String getQuantityString(int stringId, int quantity, int value);

    String getQuantityString(int stringId, int quantity, Object value);
}
