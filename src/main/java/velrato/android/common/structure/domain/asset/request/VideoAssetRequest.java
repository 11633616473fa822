/*
 * Describes a GET for one video: a fixed host plus the path videos/ followed by the id, with no
 * extra headers.
 */
package velrato.android.common.structure.domain.asset.request;

import velrato.android.common.structure.data.http.HttpRequest;

import java.util.Locale;

public class VideoAssetRequest extends HttpRequest {
    private String mVideoId;

    public VideoAssetRequest(String videoId) {
        mVideoId = videoId;
    }

    @Override
    protected String getPath() {
        // The id is inserted as given, so an id of intro.mp4 gives the path videos/intro.mp4.
        return String.format(Locale.ENGLISH, "videos/%s", mVideoId);
    }

    @Override
    protected void setMethod() {
        get();
    }

    @Override
    protected String getHost() {
        return "https://static.media-host.example/";
    }

    @Override
    protected void setHeaders() {

    }
}
