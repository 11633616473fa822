/*
 * Sets the host, the path hook, the headers and the saved credentials shared by requests to the
 * app's server. Subclasses add the HTTP method and usually override buildUrl and getVersion.
 */
package velrato.android.common.structure.data.api.request;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.structure.data.http.HttpRequest;
import velrato.android.common.structure.data.session.AuthType;

import okhttp3.Credentials;

/**
 * A request to the app's own server: the host is the server's API root with the request's version, and the
 * signed-in user's credentials go along as HTTP Basic auth.
 */
public abstract class ApiRequest extends HttpRequest {

    public enum Version {
        V0("v0/"),
        V1("v1/");

        /**
         * This path is appended to the base URL, so each value ends with a slash.
         */
        private final String mPath;

        Version(String path) {
            mPath = path;
        }
    }

    protected Version getVersion() {
        return Version.V0;
    }

    protected AuthType getAuthType() {
        return AuthType.ofString(VelratoAppBase.prefs.getAuthType());
    }

    protected String getEmail() {
        return VelratoAppBase.prefs.getEmail();
    }

    protected String getPassword() {
        return VelratoAppBase.prefs.getPassword();
    }

    /**
     * Whether the developer setting to act as another user is on.
     */
    protected boolean actAsUser() {
        // Read fresh on each call; the result is false when the key is absent.
        return VelratoAppBase.prefs.getBool("dev.act_as_user", false);
    }

    /**
     * The path under the host, e.g. "food/12"; the newer requests name it buildUrl.
     */
    @Override
    protected String getPath() {
        // Delegates to buildUrl, whose default empty string gives an empty path.
        return buildUrl();
    }

    protected String buildUrl() {
        return "";
    }

    @Override
    protected String getHost() {
        return MonolithRetrofitFactory.baseUrl() + getVersion().mPath;
    }

    @Override
    protected void setHeaders() {
        header("Accept", "application/json");
        String email = getEmail();
        String password = getPassword();
        // Sends Basic auth only when the saved auth type asks for it and both credentials exist;
        // otherwise the request goes without an Authorization header.
        if (getAuthType() == AuthType.AUTH_TYPE_BASIC_AUTH && email != null && password != null) {
            // OkHttp encodes email:password in Base64 and puts the word Basic before it.
            header("Authorization", Credentials.basic(email, password));
        }
    }
}
