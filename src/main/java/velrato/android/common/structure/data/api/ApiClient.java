/*
 * Runs API requests through the inherited HttpClient and turns each OkHttp answer into an
 * ApiResponse emitted by an rx Single. getRequestCallback overrides the HttpClient hook that
 * supplies the request callback, so answers handled through it pass through ApiRequestCallback.
 * Unsuccessful answers and transport failures both go to ApiErrorHandler before the subscriber
 * gets an HttpError. executeApiRequest can then turn 4xx errors back into plain responses. Both
 * injected fields must be set before any request completes, because both callbacks use them.
 */
package velrato.android.common.structure.data.api;

import velrato.android.common.R;
import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import rx.Single;
import rx.SingleSubscriber;

public class ApiClient extends HttpClient<ApiResponse> {

    @Inject ApiErrorHandler mApiErrorHandler;
    @Inject ResourceRetriever mResourceRetriever;

    @Inject
    public ApiClient() {
    }

    /**
     * Runs an API request. When shouldDeny4xxResponse is false, a 4xx answer comes back as the response
     * instead of as an error.
     */
    public Single<ApiResponse> executeApiRequest(ApiRequest request, boolean shouldDeny4xxResponse) {
        Single<ApiResponse> response = executeAsync(request);
        if (shouldDeny4xxResponse) {
            return response;
        }
        // Only an HttpError with status 400 to 499 is turned into a success: a 404 is rebuilt as
        // an ApiResponse from the error's stored response. A 500, a 599 or any other Throwable is
        // passed on unchanged. ApiErrorHandler has already logged the 4xx error in the callback by
        // this point.
        return response.onErrorResumeNext(throwable -> {
            if (throwable instanceof HttpError) {
                int statusCode = ((HttpError) throwable).getStatusCode();
                if (statusCode >= 400 && statusCode < 500) {
                    return Single.just(new ApiResponse(((HttpError) throwable).getHttpResponse()));
                }
            }
            return Single.error(throwable);
        });
    }

    @Override
    protected ApiClient.ApiRequestCallback getRequestCallback(SingleSubscriber<? super ApiResponse> singleSubscriber) {
        return new ApiRequestCallback(singleSubscriber);
    }

    protected class ApiRequestCallback extends AsyncRequestCallback {

        private SingleSubscriber<? super ApiResponse> mSubscriber;

        public ApiRequestCallback(SingleSubscriber<? super ApiResponse> subscriber) {
            super(subscriber);
            mSubscriber = subscriber;
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            ApiResponse apiResponse;
            try {
                // The whole body is read into a string here. If that read fails, the failure is
                // routed to onFailure, so the subscriber gets a 599 error instead of the exception
                // escaping.
                apiResponse = new ApiResponse(response.code(), response.message(), response.body().string(), response.request().method(), response.request().url().toString());
            } catch (IOException e) {
                onFailure(call, e);
                return;
            }
            // The body is closed only after it has been read, which releases the connection.
            response.body().close();

            // Always check by isSuccessful and directly return when possible!
            if (apiResponse.isSuccessful()) {
                mSubscriber.onSuccess(apiResponse);
            } else{

                // The handler logs the answer and may set the account-error flag before the
                // subscriber's error path runs.
                mApiErrorHandler.handleApiResponse(apiResponse);
                mSubscriber.onError(new HttpError(apiResponse));

            }
        }

        @Override
        public void onFailure(Call call, IOException e) {
            super.onFailure(call, e);

            // 599 marks a failure with no usable server answer, such as a timeout, an I/O error or
            // a failed body read. The body is empty and the message comes from a string resource.
            // 599 falls outside 400 to 499, so executeApiRequest never turns it into a success.
            ApiResponse apiResponse =  new ApiResponse(599,mResourceRetriever.getString(R.string.error_server_timeout),"",call.request().method(),call.request().url().toString());
            mApiErrorHandler.handleApiResponse(apiResponse);
            mSubscriber.onError(new HttpError(apiResponse));

        }
    }
}
