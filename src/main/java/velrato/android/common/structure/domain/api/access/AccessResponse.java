/*
 * Pairs the user parsed from an access call with its raw ApiResponse. Every status query delegates
 * to that response, so it must not be null, while the user is null for a failed login and for any
 * sign-up.
 */
package velrato.android.common.structure.domain.api.access;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.model.user.User;

public class AccessResponse {

    private final User mUser;
    private final ApiResponse mApiResponse;

    public AccessResponse(User user, ApiResponse apiResponse) {
        mUser = user;
        mApiResponse = apiResponse;
    }

    public boolean isSuccessful() {
        return mApiResponse.isSuccessful();
    }

    public boolean hasTooManyFailedLoginAttempts() {
        return mApiResponse.hasTooManyFailedLoginAttempts();
    }

    @Nullable
    public User getUser() {
        return mUser;
    }

    /**
     * Unauthorized means the response reports an authentication error; there is no separate status
     * check for it.
     */
    public boolean isUnauthorized() {
        return mApiResponse.isAuthenticationError();
    }

    public boolean isEmailInUse() {
        return mApiResponse.isEmailInUse();
    }

    public String getStatusMessage() {
        return mApiResponse.getStatusMessage();
    }

    public int getStatusCode() {
        return mApiResponse.getStatusCode();
    }
}
