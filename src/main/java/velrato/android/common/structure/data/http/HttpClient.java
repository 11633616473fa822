package velrato.android.common.structure.data.http;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.injection.CommonInjector;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * Basic HTTP client. Calls OkHttpClient for actual calls.
 */
public abstract class HttpClient<ReturnType> {

    private final OkHttpClient mOkHttpClient;

    public HttpClient() {
        mOkHttpClient = CommonInjector.getApplicationComponent().okHttpClient();
    }

    /**
     * Executes a request asynchronously.
     * Returns an RxJava Single, which can be used to monitor changes.
     * @param request request to be performed
     * @return Single to subscribe to
     */
    public Single<ReturnType> executeAsync(HttpRequest request) {
        // A new function is created per call, so each subscription enqueues its own HTTP call.
        // Subscribing twice sends the request twice.
        AsyncRequestFunction asyncRequestFunction = new AsyncRequestFunction(request);

        // Subscription only enqueues the call. The result arrives on OkHttp's callback thread, and
        // observeOn moves its delivery back to the io scheduler.
        return Single.create(asyncRequestFunction)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    /**
     * Performs a request asynchronously.
     * Callback is called whenever request has been responded to.
     */
    protected class AsyncRequestFunction implements Single.OnSubscribe<ReturnType> {

        private final HttpRequest mRequest;

        public AsyncRequestFunction(HttpRequest request) {
            mRequest = request;
        }

        @Override
        public void call(SingleSubscriber<? super ReturnType> subscriber) {
            executeRequest(subscriber);
        }

        /**
         * Defers to OkHttpClient for the actual call. A different RequestCallback is used
         * depending on what should be done when a response is received.
         *
         * @param subscriber Current subscription.
         */
        protected void executeRequest(SingleSubscriber<? super ReturnType> subscriber) {
            Request request = mRequest.build();
            Call call = mOkHttpClient.newCall(request);
            // enqueue returns at once, and the subscriber is only completed by the callback from
            // getRequestCallback. A callback that never signals the subscriber leaves the Single
            // pending forever.
            call.enqueue(getRequestCallback(subscriber));
        }
    }

    /**
     * Used to return a callback that can be used in an enqueue(callback) method for nonblocking requests
     * @param subscriber Subscriber to update with result that the callback retrieves
     * @return The callback
     */
    protected abstract AsyncRequestCallback getRequestCallback(SingleSubscriber<? super ReturnType> subscriber);

    /**
     * Base callback for asynchronous requests. Logs the request URL and the exception on failure.
     */
    public abstract class AsyncRequestCallback implements Callback {

        /**
         * Kept so that subclasses' onResponse can emit the result. This class itself never signals
         * it.
         */
        private SingleSubscriber<? super ReturnType> mSubscriber;

        public AsyncRequestCallback(SingleSubscriber<? super ReturnType> subscriber) {
            mSubscriber = subscriber;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // A failure is only logged. The subscriber receives neither success nor error here, so
            // a subclass that does not override onFailure leaves the Single without an outcome.
            Logger.logInfo("Request URL", call.request().url().toString());
            Logger.e(e);
        }
    }
}
