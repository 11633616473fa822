/*
 * A Throwable that carries the HTTP response that failed, with the response's status message as
 * its exception message. Its status queries all forward to that response. ApiClient uses
 * getHttpResponse to turn a 4xx answer back into a success.
 */
package velrato.android.common.structure.data.api.errorhandling;

import velrato.android.common.structure.data.http.HttpResponse;

public class HttpError extends Throwable {

    private HttpResponse mHttpResponse;

    public HttpError(HttpResponse response) {
        // The response must not be null, because its status message is read before it is stored.
        super(response.getStatusMessage());
        mHttpResponse = response;
    }

    public int getStatusCode() {
        return mHttpResponse.getStatusCode();
    }

    public String getStatusMessage() {
        return mHttpResponse.getStatusMessage();
    }

    public boolean isAccountError() {
        return mHttpResponse.isAccountError();
    }

    public boolean isServerError() {
        return mHttpResponse.isServerError();
    }

    public boolean isFatalError() {
        return mHttpResponse.isFatalError();
    }

    /**
     * A 4xx answer: the server refused the request itself, so sending it again is refused again.
     */
    public boolean isClientError() {
        return getStatusCode() >= 400 && getStatusCode() < 500;
    }

    public HttpResponse getHttpResponse() { return mHttpResponse; }
}
