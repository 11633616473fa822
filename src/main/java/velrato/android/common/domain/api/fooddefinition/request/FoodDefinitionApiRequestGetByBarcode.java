/*
 * Builds the relative GET path for looking up food by barcode: food/search with the barcode and a
 * content_language query parameter.
 */
package velrato.android.common.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestGet;

import java.util.Locale;

public class FoodDefinitionApiRequestGetByBarcode extends ApiRequestGet {
    private String barcode;

    public FoodDefinitionApiRequestGetByBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    protected String getUrl() {
        // The language comes from the stored profile.content_lang preference, and falls back to
        // the device's default language code, such as "en".
        String locale = VelratoAppBase.prefs.getString("profile.content_lang", Locale.getDefault().getLanguage());

        return Uri.parse("food/search")
                .buildUpon()
                .appendQueryParameter("barcode", barcode)
                .appendQueryParameter("content_language", locale)
                .build()
                .toString();
    }
}
