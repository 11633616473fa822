package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

import java.util.List;

/**
 * The app settings of one club. The JSON keys are fixed by the paired
 * ClubAppSettingsJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class ClubAppSettingsJsonModel implements JsonModel {

    @JsonField
    public long clubId;

    @JsonField
    public CustomHomeScreenSettingsJsonModel customHomescreenSettings;

    @JsonField
    public List<NavigationItemJsonModel> navigationItems;
}
