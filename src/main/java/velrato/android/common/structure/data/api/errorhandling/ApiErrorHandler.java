/*
 * Logs the request method, the URL, the status code and the body of a failed API answer, then
 * calls the response's own logError. When the answer is an account error, it sets the
 * "acount_error" boolean preference to true.
 */
package velrato.android.common.structure.data.api.errorhandling;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;

import javax.inject.Inject;

public class ApiErrorHandler {
    @Inject
    public ApiErrorHandler() {
    }

    public void handleApiResponse(ApiResponse apiResponse) {

        Logger.logInfo("Request Method",apiResponse.getRequestMethod());
        Logger.logInfo("Request URL",apiResponse.getRequestUrl());
        Logger.logInfo("Response StatusCode",apiResponse.getStatusCode()+"");
        Logger.logInfo("Response Body",apiResponse.getResponseBody());

        apiResponse.logError();

        // This code only ever sets the flag to true; it never clears it.
        if(apiResponse.isAccountError()) {
            VelratoAppBase.prefs.setBool("acount_error", true);
        }

    }

}
