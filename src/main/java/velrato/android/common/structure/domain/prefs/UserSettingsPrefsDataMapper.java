/*
 * Writes user settings into the app preferences. insert copies one boolean option, and the other
 * two methods stamp or zero the "usersettings.lastmodified" time in milliseconds.
 */
package velrato.android.common.structure.domain.prefs;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.usersettings.UserSettings;

import javax.inject.Inject;

public class UserSettingsPrefsDataMapper extends DataMapper {

    @Inject public UserSettingsPrefsDataMapper() {
    }

    /**
     * Only ADD_NUTRITION_EXERCISE_CALORIES is copied; other options held by UserSettings are not
     * stored here.
     */
    public void insert(UserSettings userSettings) {
        setAddNutritionExerciseCalories(userSettings.get(UserSettings.UserSettingsOption.ADD_NUTRITION_EXERCISE_CALORIES));
    }

    public void setAddNutritionExerciseCalories(boolean addNutritionExerciseCalories) {
        VelratoAppBase.prefs.setBool("usersettings.nutrition_add_calories_burned", addNutritionExerciseCalories);
    }

    public void updateLocalTimestampUserSettingsEdited() {
        // Stores the current time in epoch milliseconds, taken from Timestamp.now().
        VelratoAppBase.prefs.setLong("usersettings.lastmodified", Timestamp.now().getMillis());
    }

    public void resetLocalTimestampUserSettingsEdited() {
        // Resetting stores 0 rather than removing the key, so readers get a zero time instead of
        // no value.
        VelratoAppBase.prefs.setLong("usersettings.lastmodified", 0L);
    }

}
