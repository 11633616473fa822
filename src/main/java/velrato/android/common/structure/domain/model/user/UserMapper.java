/*
 * Builds User objects from two sources and turns a User back into the body for updating the
 * current user. fromJsonModel maps an API JSON model. It derives the full and display names and
 * picks gender and units by comparing single-letter initials, falling back to MALE, CM and KG when
 * nothing matches. fromPreferences reads the signed-in profile from key/value entries reached
 * through VelratoAppBase.prefs. Timestamps there are in milliseconds, while the API's are in
 * seconds. toJsonRequestBody sends back the fields that User's change methods can alter, plus the
 * modified timestamp.
 */
package velrato.android.common.structure.domain.model.user;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.unit.Height;
import velrato.android.common.structure.data.unit.HeightUnit;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.data.unit.Weight;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.common.structure.domain.api.user.requestbody.UserCurrentJsonRequestBody;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserMapper extends Mapper
        implements Mapper.JsonModelMapper<UserJsonModel, User>,
        Mapper.JsonRequestBodyMapper<UserCurrentJsonRequestBody, User> {

    /**
     * The class declares no fields of its own, so one instance can map any number of users.
     */
    @Inject
    public UserMapper() {

    }

    /* Json model methods */

    @Override
    public List<User> fromJsonModels(List<UserJsonModel> userJsonModels) {
        // Keeps the input order, and an empty input gives an empty list. A null input throws
        // NullPointerException at size().
        List<User> users = new ArrayList<>();

        for (int i = 0; i < userJsonModels.size(); i++) {
            UserJsonModel clubJsonModel = userJsonModels.get(i);
            users.add(fromJsonModel(clubJsonModel));
        }

        return users;
    }

    @Override
    public User fromJsonModel(UserJsonModel userJsonModel) {

        // "-" is the placeholder unless both names are non-empty. Worked example: firstname "Ann"
        // and lastname "Lee" give "Ann Lee", but "Ann" with a null lastname stays "-".
        String fullName = "-";
        if (!TextUtils.isEmpty(userJsonModel.firstname) && !TextUtils.isEmpty(userJsonModel.lastname)) {
            fullName = String.format(Locale.ENGLISH, "%s %s", userJsonModel.firstname, userJsonModel.lastname);
        }

        // When the full name is only the placeholder, the username is shown instead; in the
        // "Ann"/null example the display name becomes the username.
        String displayName = fullName;
        if (displayName.equals("-")) {
            displayName = userJsonModel.username;
        }

        Gender gender;
        // Calling equals on the enum's initial means a null or unknown JSON value selects MALE
        // instead of throwing.
        if (Gender.FEMALE.getInitial().equals(userJsonModel.gender)) {
            gender = Gender.FEMALE;
        } else {
            gender = Gender.MALE;
        }
        HeightUnit heightUnit;
        // The same pattern applies: only an exact match on the inch initial gives INCH, and
        // anything else, null included, gives CM.
        if (HeightUnit.INCH.getInitial().equals(userJsonModel.length_unit)) {
            heightUnit = HeightUnit.INCH;
        } else {
            heightUnit = HeightUnit.CM;
        }
        WeightUnit weightUnit;
        // Only an exact match on the pounds initial gives LBS; anything else gives KG.
        if (WeightUnit.LBS.getInitial().equals(userJsonModel.weight_unit)) {
            weightUnit = WeightUnit.LBS;
        } else {
            weightUnit = WeightUnit.KG;
        }

        // The raw numbers are taken to already be in the user's chosen unit, so no conversion
        // happens here.
        Height height = new Height(userJsonModel.length, heightUnit);
        Weight weight = new Weight(userJsonModel.weight, weightUnit);

        // Timestamps for the Users from the API are in seconds
        Timestamp modified = new Timestamp(userJsonModel.timestamp_edit, TimeUnit.SECONDS);

        // pro and activated arrive as integers, and only 1 counts as true, so 0 or 2 give false.
        // First and last names are passed raw even when the full name fell back to "-".
        return new User(userJsonModel.id, userJsonModel.username, userJsonModel.username_url,
                displayName, fullName, userJsonModel.firstname, userJsonModel.lastname, gender,
                userJsonModel.user_avatar, userJsonModel.cover_photo, userJsonModel.birthday,
                userJsonModel.pro == 1, userJsonModel.activated == 1, userJsonModel.language,
                userJsonModel.content_language, height, weight, heightUnit, weightUnit,
                userJsonModel.club_ids, modified, userJsonModel.total_kcal, userJsonModel.total_min,
                userJsonModel.total_km, userJsonModel.fitness_points, userJsonModel.country,
                userJsonModel.city, userJsonModel.timezone, userJsonModel.coach_club_ids,
                userJsonModel.admin_club_ids, userJsonModel.employee_club_ids,
                userJsonModel.selected_bodymetrics, userJsonModel.has_coach,
                userJsonModel.nr_likes, userJsonModel.nr_followers, userJsonModel.nr_following);
    }

    /* Old model methods */


    public User fromPreferences() {

        // Gender uses the same initial match as fromJsonModel, so a missing or unknown stored
        // value gives MALE.
        String prefsGender = VelratoAppBase.prefs.getString("profile.gender");
        Gender gender;
        if (Gender.FEMALE.getInitial().equals(prefsGender)) {
            gender = Gender.FEMALE;
        } else {
            gender = Gender.MALE;
        }

        // Here a false flag selects INCH, and below LBS. This is the reverse of fromJsonModel,
        // where the imperial unit needs an explicit match.
        boolean usesMetricForLength = VelratoAppBase.prefs.getBool("profile.length_uses_metric");
        HeightUnit heightUnit;
        if (usesMetricForLength) {
            heightUnit = HeightUnit.CM;
        } else {
            heightUnit = HeightUnit.INCH;
        }
        boolean usesMetricForWeight = VelratoAppBase.prefs.getBool("profile.weight_uses_metric");
        WeightUnit unit;
        if (usesMetricForWeight) {
            unit = WeightUnit.KG;
        } else {
            unit = WeightUnit.LBS;
        }

        // Height and weight are read as floats and paired with the units chosen above, with no
        // conversion.
        float prefsHeight = VelratoAppBase.prefs.getFloat("profile.length");
        Height height = new Height(prefsHeight, heightUnit);
        float prefsWeight = VelratoAppBase.prefs.getFloat("profile.weight");
        Weight weight = new Weight(prefsWeight, unit);

        // Timestamps by the old user-model in preferences use milliseconds
        Timestamp modified = Timestamp.fromMillis(VelratoAppBase.prefs.getLong("profile.lastmodified", 0));

        // Club memberships are stored as pipe-separated id strings; see fromPipeDelimitedIdString
        // for how bad entries are dropped.
        List<Integer> clubIds = fromPipeDelimitedIdString(VelratoAppBase.prefs.getString("profile.clubs"));
        List<Integer> coachClubIds = fromPipeDelimitedIdString(VelratoAppBase.prefs.getString("profile.coach_clubs"));
        List<Integer> adminClubIds = fromPipeDelimitedIdString(VelratoAppBase.prefs.getString("profile.admin_clubs"));
        List<Integer> employeeClubIds = fromPipeDelimitedIdString(VelratoAppBase.prefs.getString("profile.employee_clubs"));

        // The stored string set is copied into a new list, so User's list is not the same object
        // as the set handed back by prefs.
        List<String> selectedBodyMetrics = new ArrayList<>(VelratoAppBase.prefs.getStringSet("profile.selected_metrics", new HashSet<String>()));

        // The "profile.username" entry fills both the username and the display name, so unlike
        // fromJsonModel no display name is built from first and last names. hasCoach is always
        // false here.
        return new User(VelratoAppBase.prefs.getUserId(),
                VelratoAppBase.prefs.getString("profile.username"),
                VelratoAppBase.prefs.getString("profile.username_url"),
                VelratoAppBase.prefs.getString("profile.username"),
                VelratoAppBase.prefs.getString("profile.fullname"),
                VelratoAppBase.prefs.getString("profile.firstname"),
                VelratoAppBase.prefs.getString("profile.lastname"),
                gender,
                VelratoAppBase.prefs.getString("profile.avatar"),
                VelratoAppBase.prefs.getString("profile.coverimg"),
                VelratoAppBase.prefs.getString("profile.birthdate"),
                VelratoAppBase.prefs.getBool("profile.prouser"),
                VelratoAppBase.prefs.getBool("profile.activated"),
                VelratoAppBase.prefs.getString("profile.language"),
                VelratoAppBase.prefs.getString("profile.content_lang"),
                height,
                weight,
                heightUnit,
                unit,
                clubIds,
                modified,
                VelratoAppBase.prefs.getLong("profile.total_kcal", 0),
                VelratoAppBase.prefs.getLong("profile.total_min", 0),
                VelratoAppBase.prefs.getLong("profile.total_km", 0),
                VelratoAppBase.prefs.getLong("profile.fitnesspoints", 0),
                VelratoAppBase.prefs.getString("profile.country"),
                VelratoAppBase.prefs.getString("profile.city"),
                VelratoAppBase.prefs.getString("profile.timezone"),
                coachClubIds, adminClubIds, employeeClubIds, selectedBodyMetrics,
                false,
                VelratoAppBase.prefs.getLong("profile.nr_likes", 0),
                VelratoAppBase.prefs.getLong("profile.nr_followers", 0),
                VelratoAppBase.prefs.getLong("profile.nr_following", 0));
    }

    /**
     * The signed-in user, as the preferences hold it.
     */
    public User getCurrentUser() {
        // A new User is built from preferences on every call, so two calls give separate objects,
        // and a change made on one is not visible through the other.
        return fromPreferences();
    }

    @NonNull
    private List<Integer> fromPipeDelimitedIdString(String prefClubsString) {
        // Never returns null. A null or empty input gives an empty list. The pipe is escaped
        // because split takes a regex, where a bare "|" means alternation. Worked example:
        // "12|x||7" splits to "12", "x", "", "7" and gives [12, 7].
        List<Integer> clubIds = new ArrayList<>();
        if (!TextUtils.isEmpty(prefClubsString)) {
            String[] clubIdStrings = prefClubsString.split("\\|");
            for (String clubIdString : clubIdStrings) {
                try {
                    int id = Integer.parseInt(clubIdString);
                    clubIds.add(id);
                } catch (NumberFormatException e) {
                    // Will catch the empty strings as well as non integer strings
                }
            }
        }
        return clubIds;
    }

    /* Json request body methods */


    @Override
    public UserCurrentJsonRequestBody toJsonRequestBody(User user) {
        // Ids, totals, counts and club lists are left out. Full name is sent only as first and
        // last name, matching what changeFullName sets.
        return new UserCurrentJsonRequestBody(
                user.getGender(),
                user.getBirthday(),
                user.getWeightUnit(),
                user.getHeightUnit(),
                user.getSelectedBodyMetrics(),
                user.getLanguage(),
                user.getContentLanguage(),
                user.getUserAvatar(),
                user.getFirstName(),
                user.getLastName(),
                user.getHeight(),
                user.getWeight(),
                user.getModified());
    }

}
