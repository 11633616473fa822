/*
 * Builds the relative GET path for a food search, limited to 100 results in the given content
 * language.
 */
package velrato.android.common.structure.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestGet;

public class FoodDefinitionApiRequestGetBase extends ApiRequestGet {
    private String mContentLanguage;

    public FoodDefinitionApiRequestGetBase(String contentLanguage) {
        mContentLanguage = contentLanguage;
    }

    @Override
    protected String getPath() {
        // Example: content language "en" gives "food/search?max_results=100&content_language=en".
        // Both values are encoded as query parameters.
        return Uri.parse("food/search").buildUpon()
                .appendQueryParameter("max_results", "100")
                .appendQueryParameter("content_language", mContentLanguage)
                .build().toString();
    }
}
