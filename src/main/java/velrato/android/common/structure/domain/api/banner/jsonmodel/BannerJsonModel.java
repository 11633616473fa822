/*
 * Banner data as LoganSquare reads and writes it through BannerJsonModel$$JsonObjectMapper; the
 * primitives start at 0 and the strings at null.
 */
package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * One banner as the api sends it; the field names are the JSON keys. Times are in seconds.
 */
@JsonObject
public class BannerJsonModel implements JsonModel {

    @JsonField
    public long id;

    @JsonField
    public String title;

    @JsonField
    public String image;

    @JsonField
    public String link;

    @JsonField
    public String app_link;

    @JsonField
    public String app_link_data;

    /**
     * Boxed so that an absent or null bound stays null instead of becoming 0; the mapper writes it
     * only when it is set.
     */
    @JsonField
    public Long valid_from;

    @JsonField
    public Long valid_till;

    @JsonField
    public long club_id;

    @JsonField
    public int target;

    @JsonField
    public int deleted;

    @JsonField
    public long timestamp_created;

    @JsonField
    public long timestamp_edit;
}
