/*
 * Handles an error from a sync step. It first tells the optional listener. Account and server
 * errors then store a display message and fail the subscriber; any other error is turned into a
 * success of 0, so the sync carries on.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import java.util.Locale;

import rx.SingleSubscriber;
import rx.functions.Action1;

public class OnSyncError implements Action1<Throwable> {
    private SingleSubscriber<? super Long> mSubscriber;
    private Listener mOnErrorListener;

    public OnSyncError(SingleSubscriber<? super Long> subscriber) {
        mSubscriber = subscriber;
    }

    public OnSyncError(SingleSubscriber<? super Long> subscriber, Listener onErrorListener) {
        mSubscriber = subscriber;
        mOnErrorListener = onErrorListener;
    }

    interface Listener {
        void onError();
    }


    @Override
    public void call(Throwable throwable) {
        // Every error passed here must be an HttpError; anything else ends in a ClassCastException
        // before the listener is told.
        HttpError httpError = (HttpError) throwable;
        // The listener runs for every HttpError, before the branch decides whether to cancel or
        // proceed.
        onErrorListener();

        if (httpError.isAccountError() || httpError.isServerError()) {
            storeErrorMessageForDisplay(httpError.getStatusMessage());
            cancelSync(httpError);
        } else {
            // Other errors, for example ones that are neither account nor server errors, are
            // reported as success with 0, so the chain never sees them as errors.
            proceedSync();
        }
    }

    private void onErrorListener() {
        if (mOnErrorListener != null) {
            mOnErrorListener.onError();
        }
    }

    private void cancelSync(HttpError error) {
        mSubscriber.onError(error);
    }

    private void proceedSync() {
        mSubscriber.onSuccess(0L);
    }

    private void storeErrorMessageForDisplay(String statusMessage) {
        ResourceRetriever resourceRetriever = CommonInjector.getApplicationComponent().resourceRetriever();
        // Builds "<error>: <status> <try again later>" from resource strings; each stored message
        // overwrites the previous one under "latest_api_error".
        String message = String.format(Locale.ENGLISH, "%s: %s %s", resourceRetriever.getString(R.string.error), statusMessage, resourceRetriever.getString(R.string.try_again_later));
        VelratoAppBase.prefs.setString("latest_api_error", message);
    }

}
