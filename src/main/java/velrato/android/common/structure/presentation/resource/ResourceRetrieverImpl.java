/*
 * Implements every resource lookup by delegating to the Resources of the context given at
 * construction, fetched again through getResources on each call. Formatted strings use the fixed
 * English locale rather than the device locale.
 */
package velrato.android.common.structure.presentation.resource;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.util.Locale;

public class ResourceRetrieverImpl implements ResourceRetriever {

    /**
     * Context whose Resources back every lookup; held for this object's whole lifetime.
     */
    private final Context mContext;

    public ResourceRetrieverImpl(Context context) {
        mContext = context;
    }

    @Override
    public int getColor(int colorResource) {
        return getResources().getColor(colorResource);
    }

    @Override
    public String getString(int stringResource) {
        return getResources().getString(stringResource);
    }

    @Override
    public String getPlural(int pluralResource, int amount) {
        // amount serves both to choose the plural form and as the format argument, e.g. amount 3
        // picks the "other" form in English and fills its number placeholder with 3.
        return getResources().getQuantityString(pluralResource, amount, amount);
    }

    @Override
    public Drawable getDrawable(int drawableResource) {
        return getResources().getDrawable(drawableResource);
    }

    @Override
    public boolean getBoolean(int booleanResource) {
        return getResources().getBoolean(booleanResource);
    }

    @Override
    public String getString(int stringResource, long value) {
        // Formatting is pinned to Locale.ENGLISH, so digits and separators do not change with the
        // device language.
        return String.format(Locale.ENGLISH, getResources().getString(stringResource), value);
    }

    @Override
    public String getString(int stringResource, float value) {
        // With a %.1f pattern, 1.5f renders as "1.5" even where the device locale would use a
        // decimal comma.
        return String.format(Locale.ENGLISH, getResources().getString(stringResource), value);
    }

    @Override
    public String getString(int stringResource, String value) {
        return String.format(Locale.ENGLISH, getResources().getString(stringResource), value);
    }

    @Override
    public int getInteger(int integerResource) {
        return getResources().getInteger(integerResource);
    }

    @Override
    public String getQuantityString(int stringId, int quantity, Object value) {
        return getResources().getQuantityString(stringId, quantity, value);
    }

    @Override
    public Resources getResources() {
        return mContext.getResources();
    }

    @Override
    public String getQuantityString(int stringId, int quantity, int value) {
        return getResources().getQuantityString(stringId, quantity, value);
    }
}
