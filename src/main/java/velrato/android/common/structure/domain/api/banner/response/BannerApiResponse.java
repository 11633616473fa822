/*
 * Response whose "result" array is held as a list of banners, filled by its JSON mapper and read
 * through getResult.
 */
package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class BannerApiResponse extends BaseApiResponse<BannerJsonModel> {

    /**
     * It stays null until a "result" array is parsed or other code sets it.
     */
    @JsonField(name = "result") public List<BannerJsonModel> banners;

    /**
     * A set list is returned as the same object, so changes to it affect this response. The
     * fallback list is new on each call, so additions to it are not kept.
     */
    @Override
    @NotNull
    public List<BannerJsonModel> getResult() {
        // An empty list when "result" was absent or not an array.
        return banners != null ? banners : new ArrayList<BannerJsonModel>();
    }
}
