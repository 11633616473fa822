/*
 * Turns write requests for custom home screen settings into database operations. Each replace
 * overload ends in a new ReplaceCustomHomeScreenSettings, and deleteAll uses a new
 * DeleteAllCustomHomeScreenSettings. Each method returns the Single from that operation's get().
 * The class holds no state, so one instance can serve every call.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import velrato.android.common.structure.domain.db.customhomescreensettings.operation.DeleteAllCustomHomeScreenSettings;
import velrato.android.common.structure.domain.db.customhomescreensettings.operation.ReplaceCustomHomeScreenSettings;
import velrato.android.common.structure.domain.model.club.customhomescreensettings.CustomHomeScreenSettings;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class CustomHomeScreenSettingsDataMapper {

    @Inject
    public CustomHomeScreenSettingsDataMapper() {
    }

    public Single<Integer> replace(CustomHomeScreenSettings customHomeScreenSettings) {
        // Arrays.asList gives a fixed-size list of one element, so single and batch writes share
        // one path; a null argument becomes a list holding one null element.
        return replace(Arrays.asList(customHomeScreenSettings));
    }

    public Single<Integer> replace(List<CustomHomeScreenSettings> customHomeScreenSettings) {
        return new ReplaceCustomHomeScreenSettings(customHomeScreenSettings).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllCustomHomeScreenSettings().get();
    }
}
