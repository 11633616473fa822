/*
 * Parses a club's app settings with LoganSquare and maps them through ClubAppSettingsMapper, with
 * its home screen and navigation item mappers assigned by hand. The top-level club_id must reach
 * both the nested home screen settings and each navigation item, which carry no club id of their
 * own in the JSON. The item's pro flag must become a visibility value.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettingsMapper;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;

import org.junit.Test;

/**
 * The club app settings that ClubAppSettingsSyncTask downloads are read with LoganSquare, as
 * ClubAppSettingsApiResponseParser reads them, and ClubAppSettingsMapper turns them into the
 * settings that ReplaceClubAppSettings stores: the club's home screen look and its navigation items.
 */
public class ClubAppSettingsMapperTest {

    @Test
    public void mapsTheSettingsOfAClub() throws Exception {
        ClubAppSettingsJsonModel jsonModel = LoganSquare.parse("{\"club_id\":7,"
                + "\"custom_homescreen_settings\":{\"background_color\":\"#112233\",\"items_per_row\":3},"
                + "\"navigation_items\":[{\"navigation_item_id\":5,\"menu_item_label\":\"Classes\","
                + "\"home_screen_visible\":true,\"pro_only\":1}]}", ClubAppSettingsJsonModel.class);
        ClubAppSettingsMapper mapper = new ClubAppSettingsMapper();
        mapper.mCustomHomeScreenSettingsMapper = new CustomHomeScreenSettingsMapper();
        // Both nested mappers are set directly on the fields fromJsonModel uses.
        mapper.mNavigationItemMapper = new NavigationItemMapper();

        ClubAppSettings settings = mapper.fromJsonModel(jsonModel);

        assertEquals(7, settings.getClubId());
        // This 7 can only come from the top-level club_id, as the home screen object in the JSON
        // has no id.
        assertEquals(7, settings.getHomeScreenSettings().getClubId());
        assertEquals("#112233", settings.getHomeScreenSettings().getBackgroundColor());
        assertEquals(3, settings.getHomeScreenSettings().getItemsPerRow());
        NavigationItem item = settings.getNavigationItems().get(0);
        assertEquals(5, item.getNavigationItemId());
        // The navigation item takes the same club id 7 from its parent.
        assertEquals(7, item.getClubId());
        assertEquals("Classes", item.getMenuItemLabel());
        assertTrue(item.isHomeScreenVisible());
        // pro_only 1 becomes the PRO_MEMBERS visibility rather than a boolean.
        assertEquals(NavigationItem.Visibility.PRO_MEMBERS, item.getVisibility());
    }
}
