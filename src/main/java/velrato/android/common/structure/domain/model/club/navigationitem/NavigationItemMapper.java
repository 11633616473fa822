/*
 * Converts navigation items between three forms: a database row read through a Cursor,
 * ContentValues written back to the database, and the JSON models received from the club settings
 * API. Visibility travels as an integer, in the pro_only column and the proOnly field, and is
 * turned back into a NavigationItem.Visibility with fromInt, which can throw for an unknown value.
 * Each reading path catches that exception instead of passing it on. The column names written in
 * toContentValues must match those read in fromCursor for a row to round-trip.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NavigationItemMapper {

    @Inject
    public NavigationItemMapper() {
    }

    /**
     * Builds one row keyed by column name. The four boolean flags are stored as 1 or 0, so a
     * visible item writes 1 to menu_item_visible, and the visibility enum is stored as its id
     * under pro_only.
     */
    public ContentValues toContentValues(NavigationItem navigationItem) {
        ContentValues values = new ContentValues();

        values.put("navigation_item_id", navigationItem.getNavigationItemId());
        values.put("club_id", navigationItem.getClubId());
        values.put("menu_item_visible", navigationItem.isMenuItemVisible() ? 1 : 0);
        values.put("menu_item_label", navigationItem.getMenuItemLabel());
        values.put("menu_item_order", navigationItem.getMenuItemOrder());
        values.put("menu_item_icon_android", navigationItem.getMenuItemIconAndroid());
        values.put("menu_item_bottom_divider", navigationItem.isMenuItemBottomDivider() ? 1 : 0);
        values.put("home_screen_visible", navigationItem.isHomeScreenVisible() ? 1 : 0);
        values.put("home_screen_label", navigationItem.getHomeScreenLabel());
        values.put("home_screen_order", navigationItem.getHomeScreenOrder());
        values.put("home_screen_picture", navigationItem.getHomeScreenPictureAndroid());
        values.put("item_background_color", navigationItem.getItemBackgroundColor());
        values.put("pro_only", navigationItem.getVisibility().getId());
        values.put("app_link", navigationItem.getAndroidLink());
        values.put("web_link_authentication_method", navigationItem.getWebLinkAuthenticationMethod());
        values.put("deleted", navigationItem.isDeleted() ? 1 : 0);

        return values;
    }

    /**
     * Reads the cursor's current row into a NavigationItem. If the stored pro_only id is not a
     * known visibility, the stack trace is printed and null is returned, so callers must check for
     * null.
     */
    public NavigationItem fromCursor(Cursor cursor) {
        NavigationItem navigationItem = null;

        try {
            // Visibility is resolved first, so an unknown id ends the read before any other column
            // is touched.
            NavigationItem.Visibility visibility = NavigationItem.Visibility.fromInt(CursorHelper.getInt(cursor, "pro_only"));

            navigationItem = new NavigationItem(
                    CursorHelper.getInt(cursor, "navigation_item_id"),
                    CursorHelper.getLong(cursor, "club_id"),
                    CursorHelper.getBoolean(cursor, "menu_item_visible"),
                    CursorHelper.getString(cursor, "menu_item_label"),
                    CursorHelper.getInt(cursor, "menu_item_order"),
                    CursorHelper.getString(cursor, "menu_item_icon_android"),
                    CursorHelper.getBoolean(cursor, "menu_item_bottom_divider"),
                    CursorHelper.getBoolean(cursor, "home_screen_visible"),
                    CursorHelper.getString(cursor, "home_screen_label"),
                    CursorHelper.getInt(cursor, "home_screen_order"),
                    CursorHelper.getString(cursor, "home_screen_picture"),
                    CursorHelper.getString(cursor, "item_background_color"),
                    visibility,
                    CursorHelper.getString(cursor, "app_link"),
                    CursorHelper.getString(cursor, "web_link_authentication_method"),
                    CursorHelper.getBoolean(cursor, "deleted")
            );

        } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility unknownNavigationItemVisibility) {
            unknownNavigationItemVisibility.printStackTrace();
        }

        return navigationItem;
    }

    /**
     * Never returns null. A null input list yields an empty list, and entries whose proOnly value
     * is not a known visibility are left out while the rest keep their order.
     */
    @NonNull
    public List<NavigationItem> fromJsonModels(List<NavigationItemJsonModel> navigationItemJsonModels, long clubId) {
        List<NavigationItem> navigationItems = new ArrayList<>();

        // The null check sits in the loop condition, so a null list skips the loop without an
        // exception.
        for (int i = 0; navigationItemJsonModels != null && i < navigationItemJsonModels.size(); i++) {
            NavigationItem navigationItem;
            try {
                navigationItem = fromJsonModel(navigationItemJsonModels.get(i), clubId);
                navigationItems.add(navigationItem);
            } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility unknownNavigationItemVisibility) {
                unknownNavigationItemVisibility.printStackTrace();
            }
        }

        return navigationItems;
    }

    /**
     * Copies the JSON fields in constructor order, taking the club id from the argument instead of
     * from the model, and throws when proOnly has no matching visibility.
     */
    private NavigationItem fromJsonModel(NavigationItemJsonModel nav, long clubId) throws NavigationItem.Visibility.UnknownNavigationItemVisibility {
        NavigationItem.Visibility visibility = NavigationItem.Visibility.fromInt(nav.proOnly);
        // The integer deleted field becomes true only when it equals 1, so 0 or any other value
        // reads as not deleted.
        return new NavigationItem(
                nav.navigationItemId,
                clubId,
                nav.menuItemVisible,
                nav.menuItemLabel,
                nav.menuItemOrder,
                nav.menuItemIconAndroid,
                nav.menuItemBottomDivider,
                nav.homeScreenVisible,
                nav.homeScreenLabel,
                nav.homeScreenOrder,
                nav.homeScreenPictureAndroid,
                nav.itemBackgroundColor,
                visibility,
                nav.androidLink,
                nav.webLinkAuthenticationMethod,
                nav.deleted == 1
        );
    }
}
