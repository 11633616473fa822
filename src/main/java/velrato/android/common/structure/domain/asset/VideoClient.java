/*
 * Performs HTTP calls whose replies carry raw video bytes, and supplies the callback that turns
 * each OkHttp reply or failure into a signal on an RxJava SingleSubscriber. A 2xx reply reaches
 * onSuccess as a VideoResponse whose body is still open for streaming. Any other status, and any
 * transport failure, reaches onError as an HttpError.
 */
package velrato.android.common.structure.domain.asset;

import velrato.android.common.R;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.data.http.HttpResponse;
import velrato.android.common.structure.domain.asset.response.VideoResponse;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import rx.SingleSubscriber;

public class VideoClient extends HttpClient<VideoResponse> {
    @Inject
    ResourceRetriever mResourceRetriever;

    @Inject
    public VideoClient() {
    }

    @Override
    protected AsyncRequestCallback getRequestCallback(SingleSubscriber<? super VideoResponse> subscriber) {
        return new VideoRequestCallback(subscriber);
    }

    class VideoRequestCallback extends AsyncRequestCallback {
        private SingleSubscriber<? super VideoResponse> mSubscriber;

        public VideoRequestCallback(SingleSubscriber<? super VideoResponse> subscriber) {
            super(subscriber);
            mSubscriber = subscriber;
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The body is passed on unread so the video can be streamed later. VideoResponse.close
            // is what releases it.
            VideoResponse videoResponse = new VideoResponse(response.code(), response.message(), response.body(), response.request().method(), response.request().url().toString());

            // OkHttp counts only codes 200 to 299 as successful, so a 404 takes the error branch.
            if (response.isSuccessful()) {
                mSubscriber.onSuccess(videoResponse);
            } else {
                videoResponse.logError();
                mSubscriber.onError(new HttpError(videoResponse));
            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            super.onFailure(call, e);

            // A transport failure has no HTTP status, so a response with code 599, the localized
            // timeout text and an empty body is built to report it like a failed status.
            // mResourceRetriever must already be injected by this point.
            HttpResponse httpResponse = new HttpResponse(599, mResourceRetriever.getString(R.string.error_server_timeout), "", call.request().method(), call.request().url().toString());
            mSubscriber.onError(new HttpError(httpResponse));
        }
    }
}
