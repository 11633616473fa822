/*
 * A contract for storing a primary club's data and for setting one feature flag by key.
 */
package velrato.android.common.structure.domain.prefs;

import velrato.android.common.structure.domain.model.club.Club;

public interface IClubPrefsDataMapper {
    void updatePrimaryClubPrefs(Club club);
    void setFeature(String feature, boolean enabled);
}
