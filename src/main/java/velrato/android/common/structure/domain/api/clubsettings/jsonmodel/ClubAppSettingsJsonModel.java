/*
 * LoganSquare parses this with each field's own name as its JSON key, so renaming a field changes
 * the key it reads.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

import java.util.List;

/**
 * A club's app settings in the club settings answer: its home screen look and its navigation items, under the
 * server's names, which ClubAppSettingsMapper reads.
 */
@JsonObject
public class ClubAppSettingsJsonModel implements JsonModel {

    /**
     * Stays 0 when the key is missing.
     */
    @JsonField
    public long club_id;

    @JsonField
    public CustomHomeScreenSettingsJsonModel custom_homescreen_settings;

    /**
     * Null, not an empty list, when the answer has no navigation_items key.
     */
    @JsonField
    public List<NavigationItemJsonModel> navigation_items;
}
