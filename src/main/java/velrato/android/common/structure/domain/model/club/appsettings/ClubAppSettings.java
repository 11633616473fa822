/*
 * Holds one club's app settings: its id, its home screen settings and its navigation items, all
 * fixed at construction and exposed through getters.
 */
package velrato.android.common.structure.domain.model.club.appsettings;

import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.ArrayList;
import java.util.List;

public class ClubAppSettings {

    private final long mClubId;
    private final CustomHomeScreenSettings mHomeScreenSettings;
    private final List<NavigationItem> mNavigationItems;

    public ClubAppSettings(long clubId, CustomHomeScreenSettings homeScreenSettings, List<NavigationItem> navigationItems) {
        mClubId = clubId;
        mHomeScreenSettings = homeScreenSettings;
        // A null navigation list becomes an empty one, so getNavigationItems never returns null. A
        // non-null list is kept as passed, not copied, so later changes to it show through;
        // homeScreenSettings is stored as given, null included.
        mNavigationItems = navigationItems != null ? navigationItems : new ArrayList<NavigationItem>();
    }

    public long getClubId() {
        return mClubId;
    }

    public CustomHomeScreenSettings getHomeScreenSettings() {
        return mHomeScreenSettings;
    }

    public List<NavigationItem> getNavigationItems() {
        return mNavigationItems;
    }
}
