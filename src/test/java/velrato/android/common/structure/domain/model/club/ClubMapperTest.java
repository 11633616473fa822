/*
 * Parses a v0 club with LoganSquare and maps it through ClubMapper, whose feature mapper is
 * assigned by hand. The checks cover the superclub id, the joined GPS location, the opening hours
 * and the services, both as objects and written back to JSON. Features are taken from both the
 * features object and the enabled devices list.
 */
package velrato.android.common.structure.domain.model.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.model.club.feature.ClubFeature;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureMapper;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureOption;

import org.junit.Test;

/**
 * A club of the v0 api is read with LoganSquare, as ClubV0ApiResponseParser reads it (its opening periods, services,
 * location and features through the mappers that stand beside the joined JSON models), and ClubMapper turns it into
 * a Club.
 */
public class ClubMapperTest {

    @Test
    public void mapsAClubOfTheApi() throws Exception {
        ClubV0JsonModel jsonModel = LoganSquare.parse("{\"id\":42,\"superclub_id\":0,\"name\":\"Gym\","
                + "\"opening_periods\":[{\"day\":1,\"start\":\"08:00\",\"end\":\"22:00\"}],"
                + "\"services\":[{\"service_id\":\"sauna\",\"text\":\"Sauna\",\"icon\":\"sauna.png\"}],"
                + "\"gps_location\":{\"lat\":\"52.1\",\"lng\":\"5.3\"},"
                + "\"features\":{\"enable_qrcodes\":true,\"enable_nutrition\":false},"
                + "\"enabled_devices\":[\"neo_health_onyx\"],"
                + "\"subscribed_content\":[{\"club_id\":7,\"content_types\":[\"plans\"]}],"
                + "\"coach_app_membership\":{\"type\":\"basic\",\"max_clients\":3}}", ClubV0JsonModel.class);
        ClubMapper mapper = new ClubMapper();
        // The feature mapper is assigned directly on the field that fromJsonModel uses to map
        // features.
        mapper.mClubFeatureMapper = new ClubFeatureMapper();

        Club club = mapper.fromJsonModel(jsonModel);

        assertEquals(42, club.getRemoteId());
        // superclub_id 0 comes out as null, so 0 means no superclub.
        assertNull(club.getSuperclubId());
        assertEquals("Gym", club.getName());
        // lat 52.1 and lng 5.3 are joined as lat,lng with a comma and no space.
        assertEquals("52.1,5.3", club.getGpsLocation());
        assertEquals(1, club.getOpeningHours().get(0).getDayOfWeek());
        assertEquals("sauna", club.getServices().get(0).getServiceId());
        // The services are written back with keys in alphabetical order (icon, service_id, text),
        // not the order they arrived in.
        assertEquals("[{\"icon\":\"sauna.png\",\"service_id\":\"sauna\",\"text\":\"Sauna\"}]", club.getServicesJsonString());
        assertTrue(isEnabled(club, ClubFeatureOption.QR_CODES));
        assertFalse(isEnabled(club, ClubFeatureOption.NUTRITION));
        // NEO_HEALTH_ONYX is enabled by its entry in enabled_devices. NEO_HEALTH_ONE has no entry,
        // yet it is listed as disabled, since isEnabled would throw if it were missing.
        assertTrue(isEnabled(club, ClubFeatureOption.NEO_HEALTH_ONYX));
        assertFalse(isEnabled(club, ClubFeatureOption.NEO_HEALTH_ONE));
    }

    /**
     * Returns the enabled state of the first feature with the given option. An option absent from
     * the list throws, so a missing feature fails the test rather than passing as disabled.
     */
    private static boolean isEnabled(Club club, ClubFeatureOption option) {
        for (ClubFeature feature : club.getFeatures()) {
            if (feature.getFeatureOption() == option) {
                return feature.isEnabled();
            }
        }
        throw new AssertionError(option + " is missing");
    }
}
