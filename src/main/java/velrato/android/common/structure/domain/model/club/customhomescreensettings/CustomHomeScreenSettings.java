/*
 * Holds one club's home screen layout settings: background color, items per row, text alignment,
 * text shadow flag and item shape, keyed by club id. Every field is final and set once in the
 * constructor, and the getters return them unchanged.
 */
package velrato.android.common.structure.domain.model.club.customhomescreensettings;

public class CustomHomeScreenSettings {
    private final long mClubId;
    private final String mBackgroundColor;
    private final int mItemsPerRow;
    private final String mHorizontalTextAlignment;
    private final boolean mTextShadowEnabled;
    private final String mHomeScreenItemsShape;

    /**
     * Nothing is checked here, so null strings and any items-per-row value, including zero or
     * negative, are kept exactly as passed.
     */
    public CustomHomeScreenSettings(long clubId, String backgroundColor, int itemsPerRow,
            String horizontalTextAlignment, boolean textShadowEnabled, String homeScreenItemsShape) {
        mClubId = clubId;
        mBackgroundColor = backgroundColor;
        mItemsPerRow = itemsPerRow;
        mHorizontalTextAlignment = horizontalTextAlignment;
        mTextShadowEnabled = textShadowEnabled;
        mHomeScreenItemsShape = homeScreenItemsShape;
    }

    public long getClubId() {
        return mClubId;
    }

    public String getBackgroundColor() {
        return mBackgroundColor;
    }

    public int getItemsPerRow() {
        return mItemsPerRow;
    }

    public String getHorizontalTextAlignment() {
        return mHorizontalTextAlignment;
    }

    public boolean isTextShadowEnabled() {
        return mTextShadowEnabled;
    }

    public String getHomeScreenItemsShape() {
        return mHomeScreenItemsShape;
    }
}
