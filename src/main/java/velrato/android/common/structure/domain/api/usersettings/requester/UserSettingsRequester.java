/*
 * Performs the user-settings GET and PUT calls through the inherited executeApiRequest. Both read
 * the primary club id from app preferences at call time and pass it into the request objects. The
 * GET result is mapped by an inner function that parses the body with LoganSquare and converts it
 * through the injected UserSettingsMapper, while the PUT returns the raw ApiResponse. Injected
 * fields must be set before either method is used, since both paths depend on mUserSettingsMapper.
 */
package velrato.android.common.structure.domain.api.usersettings.requester;

import android.support.annotation.Nullable;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.usersettings.request.UserSettingsApiRequestGet;
import velrato.android.common.structure.domain.api.usersettings.request.UserSettingsApiRequestPut;
import velrato.android.common.structure.domain.api.usersettings.requestbody.UserSettingsRequestBody;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponse;
import velrato.android.common.structure.domain.api.usersettings.response.UserSettingsApiResponseParser;
import velrato.android.common.structure.domain.model.usersettings.UserSettings;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsMapper;

import java.io.IOException;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class UserSettingsRequester extends ApiRequester {

    /**
     * Set by field injection after the constructor runs; used to build the PUT body and to convert
     * parsed GET results.
     */
    @Inject
    UserSettingsMapper mUserSettingsMapper;
    @Inject
    UserSettingsApiResponseParser mUserSettingsApiResponseParser;

    @Inject
    public UserSettingsRequester() {
    }

    @Nullable
    public Single<UserSettings> get() {
        long clubId = VelratoAppBase.prefs.getPrimaryClubId();

        // The mapping emits null when the response is unsuccessful or the body fails to parse, so
        // subscribers must handle a null UserSettings.
        return executeApiRequest(new UserSettingsApiRequestGet(clubId)).map(new ParseAppSettingsApiResponse());
    }

    public Single<ApiResponse> put(UserSettings userSettings) {
        // The mapper builds the JSON body first; it is then passed into the PUT request, which
        // returns it as the payload.
        UserSettingsRequestBody userSettingsRequestBody = mUserSettingsMapper.toJsonRequestBody(userSettings);

        long clubId = VelratoAppBase.prefs.getPrimaryClubId();

        return executeApiRequest(new UserSettingsApiRequestPut(userSettingsRequestBody, clubId));
    }

    /**
     * Parses the JSON body of a successful response of the API call to UserSettingsApiRequestGet.
     */
    private class ParseAppSettingsApiResponse implements Func1<ApiResponse, UserSettings> {

        @Nullable
        @Override
        public UserSettings call(ApiResponse apiResponse) {

            // Non-successful responses skip parsing entirely and fall through to the final null.
            if (apiResponse.isSuccessful()) {
                try {
                    String jsonBody = apiResponse.getResponseBody();
                    // The body is parsed into UserSettingsApiResponse, and only its result field
                    // reaches the mapper.
                    UserSettingsApiResponse userSettingsApiResponse = LoganSquare.parse(jsonBody, UserSettingsApiResponse.class);

                    return mUserSettingsMapper.fromJsonModel(userSettingsApiResponse.result);
                } catch (IOException e) {
                    // Only IOException is caught here; other exceptions thrown while parsing or
                    // mapping reach the Single as errors through map.
                    Logger.e(e);
                    // return null if error parsing json
                    return null;
                }
            }

            // return null if unsuccessful response
            return null;
        }
    }
}
