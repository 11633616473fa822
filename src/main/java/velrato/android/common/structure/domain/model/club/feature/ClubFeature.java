/*
 * Records one on/off feature flag for a club by pairing a ClubFeatureOption with the club id and
 * whether it is enabled. All three values come from the constructor, and no setter is declared.
 */
package velrato.android.common.structure.domain.model.club.feature;

public class ClubFeature {
    private ClubFeatureOption mFeatureOption;
    private final long mClubId;
    private final boolean mEnabled;

    public ClubFeature(ClubFeatureOption featureOption, long clubId, boolean enabled) {
        mFeatureOption = featureOption;
        mClubId = clubId;
        mEnabled = enabled;
    }

    public ClubFeatureOption getFeatureOption() {
        return mFeatureOption;
    }

    public long getClubId() {
        return mClubId;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
