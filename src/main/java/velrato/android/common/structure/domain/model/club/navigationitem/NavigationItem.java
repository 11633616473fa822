/*
 * Holds one entry of a club's navigation, with separate label, order and visibility settings for
 * its menu form and its home-screen form. It also carries link, icon, picture and background
 * styling, the audience level and a deleted state. The constructor takes every value and the
 * getters only read them back. The nested Visibility enum converts a stored integer id into an
 * audience level and fails with a checked exception for ids it does not know.
 */
package velrato.android.common.structure.domain.model.club.navigationitem;

/**
 * Holds both a menuItemOrder and a homeScreenOrder, and a menuItemVisible flag next to a Visibility
 * level; the shown code keeps them apart and never derives one from another.
 */
public class NavigationItem {
    /**
     * Exposed through getNavigationItemId rather than through a getter named after the field.
     */
    private long id;
    private long clubId;

    private boolean menuItemVisible;
    private String menuItemLabel;
    private int menuItemOrder;
    private String menuItemIconAndroid;
    private boolean menuItemBottomDivider;
    private boolean homeScreenVisible;
    private String homeScreenLabel;
    private int homeScreenOrder;
    private String homeScreenPictureAndroid;
    private String itemBackgroundColor;
    private String androidLink;
    private String webLinkAuthenticationMethod;
    /**
     * Only reported through isDeleted; nothing in this class acts on it.
     */
    private boolean deleted;

    /**
     * The audience level the item targets; its stored integer form maps back through
     * Visibility.fromInt.
     */
    private Visibility visibility;

    /**
     * visibility sits between itemBackgroundColor and androidLink in this argument list, out of
     * field order, so positional calls must match this sequence rather than the field
     * declarations.
     */
    public NavigationItem(long id, long clubId, boolean menuItemVisible, String menuItemLabel, int menuItemOrder, String menuItemIconAndroid, boolean menuItemBottomDivider, boolean homeScreenVisible, String homeScreenLabel, int homeScreenOrder, String homeScreenPictureAndroid, String itemBackgroundColor, Visibility visibility,
            String androidLink, String webLinkAuthenticationMethod, boolean deleted) {
        this.id = id;
        this.clubId = clubId;
        this.menuItemVisible = menuItemVisible;
        this.menuItemLabel = menuItemLabel;
        this.menuItemOrder = menuItemOrder;
        this.menuItemIconAndroid = menuItemIconAndroid;
        this.menuItemBottomDivider = menuItemBottomDivider;
        this.homeScreenVisible = homeScreenVisible;
        this.homeScreenLabel = homeScreenLabel;
        this.homeScreenOrder = homeScreenOrder;
        this.homeScreenPictureAndroid = homeScreenPictureAndroid;
        this.itemBackgroundColor = itemBackgroundColor;
        this.visibility = visibility;
        this.androidLink = androidLink;
        this.webLinkAuthenticationMethod = webLinkAuthenticationMethod;
        this.deleted = deleted;
    }

    public String getAndroidLink() {
        return androidLink;
    }

    public long getClubId() {
        return clubId;
    }

    public String getHomeScreenLabel() {
        return homeScreenLabel;
    }

    public int getHomeScreenOrder() {
        return homeScreenOrder;
    }

    public String getHomeScreenPictureAndroid() {
        return homeScreenPictureAndroid;
    }

    public String getItemBackgroundColor() {
        return itemBackgroundColor;
    }

    public String getMenuItemIconAndroid() {
        return menuItemIconAndroid;
    }

    public String getMenuItemLabel() {
        return menuItemLabel;
    }

    public int getMenuItemOrder() {
        return menuItemOrder;
    }

    public long getNavigationItemId() {
        return id;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public String getWebLinkAuthenticationMethod() {
        return webLinkAuthenticationMethod;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isHomeScreenVisible() {
        return homeScreenVisible;
    }

    public boolean isMenuItemBottomDivider() {
        return menuItemBottomDivider;
    }

    public boolean isMenuItemVisible() {
        return menuItemVisible;
    }

    public enum Visibility {
        EVERYONE(0),
        PRO_MEMBERS(1),
        NON_PRO_MEMBERS(2);

        /**
         * The integer form of the level, 0 to 2, which fromInt maps back from.
         */
        private int mId;

        Visibility(int id) {
            mId = id;
        }

        public static Visibility fromInt(int id) throws UnknownNavigationItemVisibility {
            // Compares against each constant's id rather than its ordinal, so the mapping holds
            // even if the constants are reordered. For example, 1 gives PRO_MEMBERS and 3 throws.
            if (id == EVERYONE.getId()) {
                return EVERYONE;
            } else if (id == PRO_MEMBERS.getId()) {
                return PRO_MEMBERS;
            } else if (id == NON_PRO_MEMBERS.getId()) {
                return NON_PRO_MEMBERS;
            } else {
                throw new UnknownNavigationItemVisibility(id);
            }
        }

        public int getId() {
            return mId;
        }

        /**
         * Carries the unrecognised id in its message, so the failing input value shows in the
         * error.
         */
        public static class UnknownNavigationItemVisibility extends Exception {
            public UnknownNavigationItemVisibility(int visibility) {
                super("Navigation item unknown visibility : " + visibility);
            }
        }

    }
}
