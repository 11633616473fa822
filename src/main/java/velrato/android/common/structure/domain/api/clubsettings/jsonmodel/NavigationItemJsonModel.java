/*
 * Holds one navigation item of a club's app settings as LoganSquare parses it. No naming policy is
 * set, so each field name, such as homeScreenOrder, is the JSON key itself.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The JSON keys are fixed by the paired NavigationItemJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class NavigationItemJsonModel implements JsonModel {

    @JsonField
    public String androidLink;

    /**
     * An int rather than a boolean, as proOnly is too; a missing key leaves 0.
     */
    @JsonField
    public int deleted;

    @JsonField
    public String homeScreenLabel;

    @JsonField
    public int homeScreenOrder;

    @JsonField
    public String homeScreenPictureAndroid;

    @JsonField
    public String homeScreenPictureIos;

    /**
     * The visibility and divider flags are booleans and read false when their key is missing.
     */
    @JsonField
    public boolean homeScreenVisible;

    @JsonField
    public String iosLink;

    @JsonField
    public String itemBackgroundColor;

    @JsonField
    public boolean menuItemBottomDivider;

    @JsonField
    public String menuItemIconAndroid;

    @JsonField
    public String menuItemLabel;

    @JsonField
    public int menuItemOrder;

    @JsonField
    public boolean menuItemVisible;

    /**
     * A long, so ids above the int range keep their value.
     */
    @JsonField
    public long navigationItemId;

    @JsonField
    public int proOnly;

    @JsonField
    public String webLinkAuthenticationMethod;
}
