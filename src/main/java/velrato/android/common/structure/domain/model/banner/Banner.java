/*
 * Carries one banner record as an immutable value. Every field is final, is set once by the
 * thirteen-argument constructor and is then read only through getters. BannerMapper builds
 * instances from JSON models and flattens them back into ContentValues. The nullability
 * annotations on the getters say which values that mapper copes with: the title, both links, the
 * app-link data and the validity window may be null, while the image, created and modified values
 * are expected to be present.
 */
package velrato.android.common.structure.domain.model.banner;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Timestamp;

public class Banner {
    /**
     * Filled from the JSON id and written to the id column by BannerMapper.
     */
    private final long mRemoteId;
    private final String mTitle;
    private final String mImage;
    private final String mLink;
    private final String mAppLink;
    private final String mAppLinkData;
    /**
     * Either bound of the validity window may be null, and BannerMapper then stores a null column
     * instead of milliseconds.
     */
    private final Timestamp mValidFrom;
    private final Timestamp mValidTill;
    private final long mClubId;
    private final int mTarget;
    private final boolean mDeleted;
    private final Timestamp mCreated;
    private final Timestamp mModified;

    /**
     * Takes every value as given, with no null or range checks here despite the annotations on the
     * getters.
     */
    public Banner(
            long remoteId,
            String title,
            String image,
            String link,
            String appLink,
            String appLinkData,
            Timestamp validFrom,
            Timestamp validTill,
            long clubId,
            int target,
            boolean deleted,
            Timestamp created,
            Timestamp modified) {
        mRemoteId = remoteId;
        mTitle = title;
        mImage = image;
        mLink = link;
        mAppLink = appLink;
        mAppLinkData = appLinkData;
        mValidFrom = validFrom;
        mValidTill = validTill;
        mClubId = clubId;
        mTarget = target;
        mDeleted = deleted;
        mCreated = created;
        mModified = modified;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public String getImage() {
        return mImage;
    }

    @Nullable
    public String getLink() {
        return mLink;
    }

    @Nullable
    public String getAppLink() {
        return mAppLink;
    }

    @Nullable
    public String getAppLinkData() {
        return mAppLinkData;
    }

    @Nullable
    public Timestamp getValidFrom() {
        return mValidFrom;
    }

    @Nullable
    public Timestamp getValidTill() {
        return mValidTill;
    }

    public long getClubId() {
        return mClubId;
    }

    public int getTarget() {
        return mTarget;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    @NonNull
    public Timestamp getCreated() {
        return mCreated;
    }

    @NonNull
    public Timestamp getModified() {
        return mModified;
    }
}
