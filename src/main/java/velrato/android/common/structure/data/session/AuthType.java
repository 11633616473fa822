/*
 * Maps each authentication kind to a fixed text key and back again.
 */
package velrato.android.common.structure.data.session;

public enum AuthType {
    AUTH_TYPE_BASIC_AUTH("authtype.basicauth"),
    AUTH_TYPE_FACEBOOK("authtype.facebook"),
    AUTH_TYPE_NONE("authtype.none");

    private String mValue;

    AuthType(String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return mValue;
    }

    /**
     * Unknown text and null both match no key, so they give AUTH_TYPE_NONE rather than null.
     */
    public static AuthType ofString(String string) {
        for (AuthType type : values()) {
            if (type.toString().equals(string)) {
                return type;
            }
        }
        return AUTH_TYPE_NONE;
    }
}
