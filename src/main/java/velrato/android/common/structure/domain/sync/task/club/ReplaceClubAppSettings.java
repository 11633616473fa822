/*
 * Replaces the stored home-screen settings and navigation items for each club in a list, working
 * as an RxJava function that turns the list into one Single. call builds one Single per club and
 * combines them with ZipSinglesAction. Each per-club Single combines a home-screen-settings
 * replace with a delete-then-insert of navigation items. When a club's settings carry the primary
 * club id from VelratoAppBase.prefs, their display values are also copied into shared preferences,
 * and this happens while the Singles are built, before anything subscribes.
 */
package velrato.android.common.structure.domain.sync.task.club;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.api.clubsettings.requester.ClubAppSettingsRequester;
import velrato.android.common.structure.domain.db.customhomescreensettings.CustomHomeScreenSettingsDataMapper;
import velrato.android.common.structure.domain.db.navigationitem.NavigationItemDataMapper;
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

class ReplaceClubAppSettings implements Func1<List<ClubAppSettings>, Single<Integer>> {

    @Inject
    ClubAppSettingsRequester mRequester;
    @Inject
    CustomHomeScreenSettingsDataMapper mCustomHomeScreenSettingsDataMapper;
    @Inject
    NavigationItemDataMapper mNavigationItemDataMapper;

    @Inject
    public ReplaceClubAppSettings() { }

    /**
     * One per-club Single is created for each entry, in list order. The helper methods run
     * eagerly, so preference writes for the primary club happen during this call even if the
     * returned Single is never subscribed.
     */
    @Override
    public Single<Integer> call(List<ClubAppSettings> clubAppSettings) {
        List<Single<Integer>> singles = new ArrayList<>();
        for (ClubAppSettings settings : clubAppSettings) {
            singles.add(createReplaceClubAppSettingsSingle(settings));
        }
        return Single.create(new ZipSinglesAction<>(singles));
    }

    @NonNull
    private Single<Integer> createReplaceClubAppSettingsSingle(ClubAppSettings clubAppSettings) {
        List<Single<Integer>> singles = new ArrayList<>();
        singles.add(updateCustomHomeScreenSettings(clubAppSettings));
        singles.add(updateCustomHomeScreenNavigationItems(clubAppSettings));
        return Single.create(new ZipSinglesAction<>(singles));
    }

    /**
     * getHomeScreenSettings is dereferenced at once, so settings without home-screen settings fail
     * with a NullPointerException while the Singles are being built.
     */
    private Single<Integer> updateCustomHomeScreenSettings(ClubAppSettings clubAppSettings) {
        CustomHomeScreenSettings customHomeScreenSettings = clubAppSettings.getHomeScreenSettings();

        // Only the primary club's values go to the "primary_club." preferences. For example, with
        // primary club id 7, settings for club 7 are copied, while settings for club 9 are only
        // stored through the data mapper.
        if (customHomeScreenSettings.getClubId() == VelratoAppBase.prefs.getPrimaryClubId()) {
            setCustomHomeScreenPrefs(customHomeScreenSettings);
        }

        return mCustomHomeScreenSettingsDataMapper.replace(customHomeScreenSettings);
    }

    private Single<Integer> updateCustomHomeScreenNavigationItems(ClubAppSettings clubAppSettings) {
        List<NavigationItem> navigationItems = clubAppSettings.getNavigationItems();
        List<NavigationItem> navigationItemsForHomeScreen = new ArrayList<>();
        // Keeps only items flagged as home-screen visible. For items flagged true, false, true,
        // the insert receives two items in their original order.
        for (NavigationItem navigationItem : navigationItems) {
            if (navigationItem.isHomeScreenVisible()) {
                navigationItemsForHomeScreen.add(navigationItem);
            }
        }

        long clubId = clubAppSettings.getClubId();

        // flatMap starts the insert only after the delete succeeds, so old rows are cleared before
        // new ones land, and a failed delete skips the insert. With no visible items, the club's
        // rows are still deleted.
        return mNavigationItemDataMapper.deleteAllForClub(clubId)
                .flatMap(new InsertNavigationItems(navigationItemsForHomeScreen));
    }

    private void setCustomHomeScreenPrefs(CustomHomeScreenSettings customHomeScreenSettings) {
        addIfNotEmpty("primary_club.homescreen_background_color", customHomeScreenSettings.getBackgroundColor());
        addIfNotEmpty("primary_club.horizontal_text_alignment", customHomeScreenSettings.getHorizontalTextAlignment());
        // The shadow flag and items-per-row are always written, unlike the three string values,
        // which keep their old preference value when the new one is null or empty.
        VelratoAppBase.prefs.setBool("primary_club.text_shadow_enabled", customHomeScreenSettings.isTextShadowEnabled());
        VelratoAppBase.prefs.setInt("primary_club.items_per_row", customHomeScreenSettings.getItemsPerRow());
        addIfNotEmpty("primary_club.homescreen_items_shape", customHomeScreenSettings.getHomeScreenItemsShape());
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither ever overwrites a stored
     * preference.
     */
    private void addIfNotEmpty(String preferenceName, String preferenceValue) {
        if (!TextUtils.isEmpty(preferenceValue)) {
            VelratoAppBase.prefs.setString(preferenceName, preferenceValue);
        }
    }

    /**
     * A non-static inner class, so it can reach the enclosing mNavigationItemDataMapper; it
     * carries the filtered list from build time into the flatMap.
     */
    class InsertNavigationItems implements Func1<Integer, Single<Integer>> {
        private List<NavigationItem> mNavigationItems;

        public InsertNavigationItems(List<NavigationItem> navigationItems) {
            mNavigationItems = navigationItems;
        }

        @Override
        public Single<Integer> call(Integer integer) {
            return mNavigationItemDataMapper.insert(mNavigationItems);
        }
    }
}
