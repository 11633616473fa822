/*
 * Despite the class name, no database rows are written. For each given user, the code copies
 * profile fields into the app-wide preference store VelratoAppBase.prefs, under "profile.*" keys.
 * The constructor stores the list and injects fields at once through a database component built on
 * the common application component. executeTransaction walks the list and hands each user to
 * updateSharedPreferences. That method writes scalar values directly, writes name and location
 * strings through helpers that substitute or skip empty values, and replaces club, avatar and
 * cover entries by removing them first.
 */
package velrato.android.common.structure.domain.db.user.operation;

import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.domain.model.user.UserMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;
import velrato.android.common.structure.injection.component.DatabaseComponent;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

public class InsertUsers extends AsyncDatabaseTransaction {

    @Inject
    UserMapper mUserMapper;

    private List<User> mUsers;

    /**
     * The list is kept as given. Injection runs right here, so CommonInjector's application
     * component must be set up before any InsertUsers is constructed.
     */
    public InsertUsers(List<User> users) {
        super();
        mUsers = users;

        DatabaseComponent databaseComponent = DaggerDatabaseComponent.builder().applicationComponent(CommonInjector.getApplicationComponent()).build();
        databaseComponent.inject(this);
    }

    @Override
    protected int executeTransaction() {
        return insertUsers();
    }

    private int insertUsers() {
        // A null list counts as empty. Every user writes the same keys, so when several are passed
        // only the last user's values remain.
        for (int i = 0; mUsers != null && i < mUsers.size(); i++) {
            User user = mUsers.get(i);
            updateSharedPreferences(user);
        }
        // Reports 1 whatever the number of users handled, including none.
        return 1;
    }

    private void updateSharedPreferences(User user) {
        // The remote id is clamped into int range before it is stored as "profile.userid".
        int userId = safeLongToInt(user.getRemoteId());
        boolean usesMetricForLength = user.getHeightUnit() == HeightUnit.CM;
        boolean usesMetricForWeight = user.getWeightUnit() == WeightUnit.KG;
        // An empty or null language falls back to "en".
        final String language = TextUtils.isEmpty(user.getLanguage()) ? "en" : user.getLanguage();

        VelratoAppBase.prefs.setBool("profile.prouser", user.isPro());
        VelratoAppBase.prefs.setInt("profile.userid", userId);
        VelratoAppBase.prefs.setLong("profile.lastmodified", user.getModified().getMillis());
        VelratoAppBase.prefs.setBool("profile.length_uses_metric", usesMetricForLength);
        VelratoAppBase.prefs.setBool("profile.weight_uses_metric", usesMetricForWeight);
        VelratoAppBase.prefs.setBool("profile.activated", user.isActivated());
        VelratoAppBase.prefs.setString("profile.language", language);
        VelratoAppBase.prefs.setString("profile.gender", user.getGender().getInitial());
        VelratoAppBase.prefs.setFloat("profile.length", user.getHeight().getValue());
        VelratoAppBase.prefs.setFloat("profile.weight", user.getWeight().getValue());
        VelratoAppBase.prefs.setLong("profile.total_min", user.getTotalMin());
        VelratoAppBase.prefs.setLong("profile.total_km", user.getTotalKm());
        VelratoAppBase.prefs.setLong("profile.total_kcal", user.getTotalKcal());
        VelratoAppBase.prefs.setLong("profile.fitnesspoints", user.getFitnessPoints());
        VelratoAppBase.prefs.setLong("profile.nr_likes", user.getNumberOfLikes());
        VelratoAppBase.prefs.setLong("profile.nr_followers", user.getNumberOfFollowers());
        VelratoAppBase.prefs.setLong("profile.nr_following", user.getNumberOfFollowing());

        // Name and birthdate keys are always overwritten, with "-" for empty values. City, country
        // and timezone keep their previous value when the new one is empty.
        setPrefStringHyphenIfEmpty("profile.fullname", user.getFullName());
        setPrefStringHyphenIfEmpty("profile.firstname", user.getFirstName());
        setPrefStringHyphenIfEmpty("profile.lastname", user.getLastName());
        setPrefStringHyphenIfEmpty("profile.username", user.getUserName());
        setPrefStringHyphenIfEmpty("profile.username_url", user.getUserNameUrl());
        setPrefStringHyphenIfEmpty("profile.birthdate", user.getBirthday());
        setPrefStringIfNotEmpty("profile.city", user.getCity());
        setPrefStringIfNotEmpty("profile.country", user.getCountry());
        setPrefStringIfNotEmpty("profile.timezone", user.getTimezone());

        setContentLanguage(user);

        // A null metrics list leaves the stored selection untouched rather than clearing it.
        List<String> selectedBodyMetrics = user.getSelectedBodyMetrics();
        if (selectedBodyMetrics != null) {
            VelratoAppBase.prefs.setStringSet("profile.selected_metrics", arrayToStringSet(selectedBodyMetrics));
        }

        List<Integer> clubIds = user.getClubIds();
        if (!clubIds.isEmpty()) {
            // update primary club when not selected / access is revoked
            boolean primaryClubIsNoLongerAccessible = !clubIds.contains((int) VelratoAppBase.prefs.getPrimaryClubId());
            if (!VelratoAppBase.prefs.haveClub() || primaryClubIsNoLongerAccessible) {
                // The first listed club becomes primary when none is set or the old one is gone.
                int primaryClubId = clubIds.get(0);
                VelratoAppBase.prefs.setLong("profile.primary_club", primaryClubId);
            }

            // Stored as pipe-delimited ids, e.g. [7, 12] becomes "|7|12|".
            VelratoAppBase.prefs.setString("profile.clubs", asDelimitedString(clubIds));
        } else {
            // With no clubs, both the primary club and the club list are dropped.
            VelratoAppBase.prefs.remove("profile.primary_club");
            VelratoAppBase.prefs.remove("profile.clubs");
        }

        // replace admin clubs
        VelratoAppBase.prefs.remove("profile.admin_clubs");
        // Removing the key before the emptiness check means an empty list leaves no stale value
        // from an earlier user.
        List<Integer> adminClubs = user.getAdminClubIds();
        if (!adminClubs.isEmpty()) {
            VelratoAppBase.prefs.setString("profile.admin_clubs", asDelimitedString(adminClubs));
        }

        // replace coach clubs
        VelratoAppBase.prefs.remove("profile.coach_clubs");
        List<Integer> coachClubs = user.getCoachClubIds();
        if (!coachClubs.isEmpty()) {
            VelratoAppBase.prefs.setString("profile.coach_clubs", asDelimitedString(coachClubs));
        }

        // replace employee clubs
        VelratoAppBase.prefs.remove("profile.employee_clubs");
        List<Integer> employeeClubs = user.getEmployeeClubIds();
        if (!employeeClubs.isEmpty()) {
            VelratoAppBase.prefs.setString("profile.employee_clubs", asDelimitedString(employeeClubs));
        }

        // replace avatar, stored only when not blank
        VelratoAppBase.prefs.remove("profile.avatar");
        String profilePic = user.getUserAvatar();
        // isEmpty rules out null and "", and the trimmed-length check also rejects whitespace-only
        // values such as "  ".
        if (!TextUtils.isEmpty(profilePic) && TextUtils.getTrimmedLength(profilePic) > 0) {
            VelratoAppBase.prefs.setString("profile.avatar", profilePic);
        }

        // The cover image follows the same remove-then-store-if-not-blank rule as the avatar.
        VelratoAppBase.prefs.remove("profile.coverimg");
        String coverImage = user.getCoverPhoto();
        if (!TextUtils.isEmpty(coverImage) && TextUtils.getTrimmedLength(coverImage) > 0) {
            VelratoAppBase.prefs.setString("profile.coverimg", coverImage);
        }

        // Stamped with wall-clock time after every other profile key has been written.
        VelratoAppBase.prefs.setLong("profile.lastupdate", System.currentTimeMillis());
    }

    /**
     * An empty content language falls back to the device locale's language code, e.g. "de" on a
     * German-locale device. Unlike "profile.language", it does not fall back to "en".
     */
    private void setContentLanguage(User user) {
        String contentLanguage = user.getContentLanguage();
        if (TextUtils.isEmpty(contentLanguage)) {
            contentLanguage = Locale.getDefault().getLanguage();
        }
        VelratoAppBase.prefs.setString("profile.content_lang", contentLanguage);
    }

    private int safeLongToInt(long l) {
        // Values outside int range saturate instead of wrapping. For example, 3000000000 becomes
        // 2147483647, and -5 stays -5.
        return (int) Math.max(Math.min(Integer.MAX_VALUE, l), Integer.MIN_VALUE);
    }

    /**
     * Leaves any previously stored value in place when the new value is null or empty.
     */
    private void setPrefStringIfNotEmpty(String preferenceName, String preferenceValue) {
        if (!TextUtils.isEmpty(preferenceValue)) {
            VelratoAppBase.prefs.setString(preferenceName, preferenceValue);
        }
    }

    /**
     * Always writes, so a key never keeps an older non-empty value when the new one is empty.
     */
    private void setPrefStringHyphenIfEmpty(String preferenceName, String preferenceValue) {
        if (TextUtils.isEmpty(preferenceValue)) {
            preferenceValue = "-";
        }
        VelratoAppBase.prefs.setString(preferenceName, preferenceValue);
    }

    /**
     * Duplicates collapse and list order is lost in the resulting HashSet.
     */
    private Set<String> arrayToStringSet(List<String> items) {
        Set<String> set = new HashSet<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            set.add(items.get(i));
        }
        return set;
    }

    /**
     * A pipe is placed before the first id and after each id, so every id is enclosed on both
     * sides. An empty list would give "|", but callers only pass non-empty lists.
     */
    private String asDelimitedString(List<Integer> items) {
        StringBuilder builder = new StringBuilder();
        builder.append('|');

        for (int i = 0; i < items.size(); i++) {
            builder.append(items.get(i)).append('|');
        }

        return builder.toString();
    }
}
