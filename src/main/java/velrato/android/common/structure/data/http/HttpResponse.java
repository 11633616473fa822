/*
 * Holds one HTTP reply (status code, status message, body, request method and URL) and answers
 * questions about it through range and set checks on the status code. Callers read the getters or
 * predicates, and call logError to send the response to Logger wrapped in an HttpError.
 * getStatusCode and getStatusMessage substitute fallbacks for missing values, while the predicates
 * and getStatusString read the raw fields.
 */
package velrato.android.common.structure.data.http;

import android.text.TextUtils;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.logger.Logger;

public class HttpResponse {

    private static final int STATUS_OK = 200;

    /**
     * Falls inside the 500-599 range, so isServerError also reports a 599 response as a server
     * error.
     */
    public static final int STATUS_SERVER_TIMEOUT = 599;

    private static final int STATUS_BAD_REQUEST = 400;

    private static final int STATUS_AUTH_FAILED = 401;

    private static final int STATUS_FORBIDDEN = 403;

    private static final int STATUS_NOT_FOUND = 404;
    private static final int STATUS_INVALID_INPUT = 420;
    private static final int STATUS_TOO_MANY_REQUESTS = 421;
    private static final int STATUS_SERVER_ERROR = 500;
    private static final int STATUS_SERVER_UNAVAILABLE = 503;
    private static final int STATUS_TOO_MANY_FAILED_LOGIN_ATTEMPTS = 450;
    private static final int STATUS_INVALID_OAUTH_TOKEN = 427;
    private static final int STATUS_ACCESS_TOKEN_INVALID = 428;
    private static final int STATUS_CLUB_EVENT_FULL = 430;
    private static final int STATUS_CLUB_EVENT_TOO_LATE_TO_CANCEL = 431;
    private static final int STATUS_CLUB_EVENT_NOT_ENOUGH_CREDITS = 432;
    private static final int STATUS_EMAIL_IN_USE = 406;

    /**
     * Negative codes describe outcomes without a real HTTP status and cannot collide with the
     * 100-599 range.
     */
    private static final int STATUS_ERROR = -1;
    private static final int STATUS_ERROR_HOST_NOT_FOUND = -2;
    private static final int STATUS_NO_RESPONSE = -3;
    private static final int STATUS_NO_STATUS = -4;
    private static final int STATUS_INVALID_RESPONSE = -5;
    private static final int STATUS_SSL_ERROR = -6;
    private static final String STATUS_NO_MESSAGE = "No statusMessage in result";
    private String mResponseBody;
    private int mStatusCode;
    private String mStatusMessage;
    private String mRequestUrl;
    private String mRequestMethod;

    /**
     * Values are stored as given without checks, so the status code may be zero or negative and
     * any string may be null.
     */
    public HttpResponse(int statusCode, String statusMessage, String responseBody, String requestMethod, String requestUrl) {
        mStatusCode = statusCode;
        mStatusMessage = statusMessage;
        mResponseBody = responseBody;
        mRequestMethod = requestMethod;
        mRequestUrl = requestUrl;
    }

    /**
     * Any non-positive stored code comes out as STATUS_NO_STATUS, e.g. 0 or -2 both give -4, so
     * the other negative constants are never returned here.
     */
    public int getStatusCode() {
        if(mStatusCode > 0) {
            return mStatusCode;
        }
        return STATUS_NO_STATUS;
    }

    /**
     * A null or empty message is replaced by STATUS_NO_MESSAGE.
     */
    public String getStatusMessage(){
        return TextUtils.isEmpty(mStatusMessage) ? STATUS_NO_MESSAGE : mStatusMessage;
    }

    public String getRequestMethod() {
        return mRequestMethod;
    }

    public String getRequestUrl() {
        return mRequestUrl;
    }

    /**
     * True for 401, 403, 427, 428 and 450, compared against the raw stored code.
     */
    public boolean isAccountError() {
        return mStatusCode == STATUS_AUTH_FAILED || mStatusCode == STATUS_FORBIDDEN || mStatusCode == STATUS_TOO_MANY_FAILED_LOGIN_ATTEMPTS
                || mStatusCode == STATUS_INVALID_OAUTH_TOKEN || mStatusCode == STATUS_ACCESS_TOKEN_INVALID;
    }

    public boolean isAuthenticationError() {
        return mStatusCode == STATUS_AUTH_FAILED;
    }

    /**
     * Covers 500 through 599 inclusive, e.g. 503 and 599 are true, 600 is false.
     */
    public boolean isServerError() {
        return mStatusCode >= STATUS_SERVER_ERROR && mStatusCode < 600;
    }

    /**
     * Only 2xx codes count; 300 and above are false.
     */
    public boolean isSuccessful() {
        return mStatusCode >= STATUS_OK && mStatusCode <    300;
    }

    public boolean hasTooManyFailedLoginAttempts() {
        return mStatusCode ==  STATUS_TOO_MANY_FAILED_LOGIN_ATTEMPTS;
    }

    /**
     * The text match is case-sensitive.
     */
    public boolean isEmailInUse(){
        // If it's a 406 but the message doesn't say "already in use", we don't really know what has
        // caused the error
        return mStatusCode == STATUS_EMAIL_IN_USE && mStatusMessage != null && mStatusMessage.contains("already in use");
    }

    /**
     * Only 404 and 420 count as fatal; other 4xx codes such as 400 return false.
     */
    public boolean isFatalError(){
        return mStatusCode == STATUS_NOT_FOUND || mStatusCode == STATUS_INVALID_INPUT;
    }

    /**
     * Uses the raw fields rather than the getters, so a response with no message and code 0 prints
     * as "null (0)".
     */
    public String getStatusString() {
        return mStatusMessage + " (" + mStatusCode + ")";
    }

    public String getResponseBody() {
        return mResponseBody;
    }

    public void logError() {
        // Switches on getStatusCode, so a non-positive stored code arrives as -4 and takes the
        // default branch; every branch, default included, logs an HttpError wrapping this
        // response.
        switch (getStatusCode()) {
            case STATUS_AUTH_FAILED:
                logAuthFailed();
                break;
            case STATUS_FORBIDDEN:
                logForbidden();
                break;
            case STATUS_NOT_FOUND:
                logNotFound();
                break;
            case STATUS_INVALID_INPUT:
                logInvalidInput();
                break;
            case STATUS_TOO_MANY_FAILED_LOGIN_ATTEMPTS:
                logTooManyFailedLoginAttempts();
                break;
            case STATUS_SERVER_UNAVAILABLE:
                logServerUnavailable();
                break;
            case STATUS_SERVER_TIMEOUT:
                logTimeout();
                break;
            case STATUS_INVALID_OAUTH_TOKEN:
                logInvalidOAuthToken();
                break;
            case STATUS_ACCESS_TOKEN_INVALID:
                logAccessTokenInvalid();
                break;
            default:
                Logger.e(new HttpError(this));
                break;
        }
    }

    private void logAuthFailed() {
        Logger.e(new HttpError(this));
    }

    private void logForbidden() {
        Logger.e(new HttpError(this));
    }

    private void logTooManyFailedLoginAttempts() {
        Logger.e(new HttpError(this));
    }

    private void logInvalidOAuthToken() {
        Logger.e(new HttpError(this));
    }

    private void logAccessTokenInvalid() {
        Logger.e(new HttpError(this));
    }

    private void logNotFound() {
        Logger.e(new HttpError(this));
    }

    private void logInvalidInput() {
        Logger.e(new HttpError(this));
    }

    private void logTimeout() {
        Logger.e(new HttpError(this));
    }

    private void logServerUnavailable() {
        Logger.e(new HttpError(this));
    }
}
