/*
 * Fetches the device's public IP address as text over HTTP and hands it out as an RxJava Single.
 * Injection must call getClient before get, because get uses the Client that getClient creates;
 * IpRequester_Factory does this by running the members injector right after construction. Each
 * call builds a request whose host comes from a system property, falling back to the public ipify
 * service, with an empty path. The Client's callback turns the response body into the Single's
 * value, or any failure into its error.
 */
package velrato.android.common.structure.domain.access;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.data.http.HttpRequest;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.Response;

import rx.Single;
import rx.SingleSubscriber;

public class IpRequester {

    /**
     * The system property that replaces the address service, e.g. "http://127.0.0.1:8080/api/ip" to
     * ask a server on this machine.
     */
    public static final String URL_PROPERTY = "velrato.ip.url";

    private Client mClient;

    @Inject
    public IpRequester() {}

    /**
     * This is an injected method, run once right after construction. Each call replaces the
     * Client, and until one has run, get would hit a null mClient.
     */
    @Inject
    public void getClient() {
        mClient = new Client();
    }

    public Single<String> get() {
        return mClient.executeAsync(constructRequest());
    }

    @NonNull
    private HttpRequest constructRequest() {
        return new HttpRequest() {
            @Override
            protected void setMethod() {
                get();
            }

            @Override
            protected String getHost() {
                return System.getProperty(URL_PROPERTY, "http://api.ipify.org");
            }

            @Override
            protected String getPath() {
                return "";
            }

            @Override
            protected void setHeaders() {
                // Not setting headers as we're completely generic here
            }
        };
    }

    class Client extends HttpClient<String> {
        @Override
        protected AsyncRequestCallback getRequestCallback(SingleSubscriber<? super String> subscriber) {
            return new Callback(subscriber);
        }

        class Callback extends AsyncRequestCallback {

            private SingleSubscriber mSubscriber;

            public Callback(SingleSubscriber<? super String> subscriber) {
                super(subscriber);
                mSubscriber = subscriber;
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                try {
                    // Reading the body can fail partway through. That failure is routed through
                    // onFailure, so the subscriber receives an error rather than a value.
                    body = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                mSubscriber.onSuccess(body);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                mSubscriber.onError(e);
            }
        }
    }
}
