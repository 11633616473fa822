package velrato.android.common.structure.domain.model.club.navigationitem;

/**
 * Holds both a position and a sortOrder, and a visible flag next to a Visibility level; the shown
 * code keeps them apart and never derives one from another.
 */
public class NavigationItem {
    private long id;
    private long parentId;

    private boolean visible;
    private String title;
    private int position;
    private String iconUrl;
    private boolean proOnly;
    private boolean enabled;
    private String url;
    private int sortOrder;
    private String subtitle;
    private String badge;
    private String label;
    private String iconName;
    private boolean deletable;

    private Visibility visibility;

    public NavigationItem(long id, long parentId, boolean visible, String title, int position, String iconUrl, boolean proOnly, boolean enabled, String url, int sortOrder, String subtitle, String badge, Visibility visibility,
            String label, String iconName, boolean deletable) {
        this.id = id;
        this.parentId = parentId;
        this.visible = visible;
        this.title = title;
        this.position = position;
        this.iconUrl = iconUrl;
        this.proOnly = proOnly;
        this.enabled = enabled;
        this.url = url;
        this.sortOrder = sortOrder;
        this.subtitle = subtitle;
        this.badge = badge;
        this.visibility = visibility;
        this.label = label;
        this.iconName = iconName;
        this.deletable = deletable;
    }

    public String getAndroidLink() {
        return label;
    }

    public long getClubId() {
        return parentId;
    }

    public String getHomeScreenLabel() {
        return url;
    }

    public int getHomeScreenOrder() {
        return sortOrder;
    }

    public String getHomeScreenPictureAndroid() {
        return subtitle;
    }

    public String getItemBackgroundColor() {
        return badge;
    }

    public String getMenuItemIconAndroid() {
        return iconUrl;
    }

    public String getMenuItemLabel() {
        return title;
    }

    public int getMenuItemOrder() {
        return position;
    }

    public long getNavigationItemId() {
        return id;
    }

    public Visibility getVisibility() {
        return visibility;
    }

    public String getWebLinkAuthenticationMethod() {
        return iconName;
    }

    public boolean isDeleted() {
        return deletable;
    }

    public boolean isHomeScreenVisible() {
        return enabled;
    }

    public boolean isMenuItemBottomDivider() {
        return proOnly;
    }

    public boolean isMenuItemVisible() {
        return visible;
    }

    public enum Visibility {
        EVERYONE(0),
        PRO_MEMBERS(1),
        NON_PRO_MEMBERS(2);

        private int mId;

        Visibility(int id) {
            mId = id;
        }

        /**
         * Compares against each constant's id, so reordering the constants does not change the
         * mapping; ids outside 0 to 2 throw.
         */
        public static Visibility fromInt(int id) throws UnknownNavigationItemVisibility {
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
         * Checked, so every caller of fromInt must handle or declare an unknown visibility from
         * stored data.
         */
        public static class UnknownNavigationItemVisibility extends Exception {
            public UnknownNavigationItemVisibility(int visibility) {
                super("Navigation item unknown visibility : " + visibility);
            }
        }

    }
}
