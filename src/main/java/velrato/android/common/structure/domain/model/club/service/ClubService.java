/*
 * Holds one club service read from its JSON model: a service id, display text and an icon name
 * from which an icon URL is built.
 */
package velrato.android.common.structure.domain.model.club.service;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel;

/**
 * An instance of ClubService represents a single service offered by a club.
 */
public class ClubService {
    private final String mText;
    private final String mServiceId;
    private final String mIconName;

    public ClubService(ClubServiceJsonModel clubServiceJsonModel) {
        mServiceId = clubServiceJsonModel.serviceId;
        mText = clubServiceJsonModel.text;
        mIconName = clubServiceJsonModel.icon;
    }

    public String getText() {
        return mText;
    }

    public String getServiceId() {
        return mServiceId;
    }

    /**
     * Built on each call from the current static hostname, so an icon named gym.png resolves to
     * that host followed by /images/club_services/gym.png.
     */
    public String getIconUrl() {
        return String.format("%s/images/club_services/%s", VelratoAppBase.instance.getHostnameStatic(), mIconName);
    }
}
