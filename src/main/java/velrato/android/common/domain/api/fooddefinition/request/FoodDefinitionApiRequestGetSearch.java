/*
 * Builds the relative GET path for a paged food search by name against food/search. Each request
 * asks for 15 results per page and type 0, with the content language taken from preferences.
 */
package velrato.android.common.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.request.ApiRequestGet;

import java.util.Locale;

public class FoodDefinitionApiRequestGetSearch extends ApiRequestGet {
    private String name;
    private int page;

    public FoodDefinitionApiRequestGetSearch(String name, int page) {
        this.name = name;
        this.page = page;
    }

    @Override
    protected String getUrl() {
        String locale = VelratoAppBase.prefs.getString("profile.content_lang", Locale.getDefault().getLanguage());

        return Uri.parse("food/search")
                .buildUpon()
                .appendQueryParameter("name", name)
                .appendQueryParameter("page", page + "")
                .appendQueryParameter("max_results", "15")
                .appendQueryParameter("type", "0")
                .appendQueryParameter("content_language", locale)
                .build()
                .toString();
    }
}
