/*
 * Gives static, read-only access to the Facebook SDK's current access token. getToken and
 * getExpiration each fetch AccessToken.getCurrentAccessToken() afresh and return null when no
 * token exists. Two calls may therefore see different tokens.
 */
package velrato.android.common.structure.domain.access.facebook;

import android.support.annotation.Nullable;

import com.facebook.AccessToken;

import java.util.Date;

public class FacebookAccessToken {
    private static int sCounter = 0;

    @Nullable
    public static String getToken() {
        AccessToken accessToken = getCurrentAccessToken();
        return accessToken == null ? null : accessToken.getToken();
    }

    @Nullable
    public static Date getExpiration() {
        AccessToken accessToken = getCurrentAccessToken();
        return accessToken == null ? null : accessToken.getExpires();
    }

    private static AccessToken getCurrentAccessToken() {
        return AccessToken.getCurrentAccessToken();
    }
}
