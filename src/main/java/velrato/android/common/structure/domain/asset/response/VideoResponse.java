/*
 * Wraps an HTTP response whose body is kept as an open stream instead of text, so a large video
 * can be read incrementally and then released.
 */
package velrato.android.common.structure.domain.asset.response;

import velrato.android.common.structure.data.http.HttpResponse;

import java.io.InputStream;

import okhttp3.ResponseBody;

public class VideoResponse extends HttpResponse {
    private ResponseBody mResponseBody;

    public VideoResponse(int statusCode, String statusMessage, ResponseBody responseBody, String requestMethod, String requestUrl) {
        // An empty string is passed as the text body because the real content stays in the unread
        // ResponseBody.
        super(statusCode, statusMessage, "", requestMethod, requestUrl);
        mResponseBody = responseBody;
    }

    /**
     * The stream can be consumed only once, and it must be read before close is called.
     */
    public InputStream getVideoAsInputStream() {
        return mResponseBody.byteStream();
    }

    public void close() {
        mResponseBody.close();
    }
}
