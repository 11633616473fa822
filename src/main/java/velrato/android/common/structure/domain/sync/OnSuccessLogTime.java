/*
 * Measures the milliseconds since it was built and acts on completion either as Action0 or as
 * Action1, where the one-argument form ignores its value and does the same work.
 */
package velrato.android.common.structure.domain.sync;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.logger.Logger;

import java.util.Locale;

import rx.SingleSubscriber;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Logs the time since construction and reports it to the subscriber, if any.
 */
public class OnSuccessLogTime<ActionType> implements Action0, Action1<ActionType> {

    private String mProcessName;
    private long mStartTime;
    private SingleSubscriber<? super Long> mSubscriber;

    public OnSuccessLogTime(@Nullable SingleSubscriber<? super Long> subscriber, String processName) {
        mSubscriber = subscriber;
        mProcessName = processName;
        // The clock starts in the constructor, so an instance should be created just before the
        // work it times.
        mStartTime = System.currentTimeMillis();
    }

    public OnSuccessLogTime(String processName) {
        mProcessName = processName;
        mStartTime = System.currentTimeMillis();
    }

    @Override
    public void call() {
        // Example: built at 1000 ms and called at 1250 ms, it logs "name : 250ms" and reports 250.
        long timeSince = System.currentTimeMillis() - mStartTime;
        Logger.d(String.format(Locale.ENGLISH, "%s : %dms", mProcessName, timeSince));

        if (mSubscriber != null) {
            // The constructor with only a process name leaves the subscriber null, so that form
            // only logs.
            mSubscriber.onSuccess(timeSince);
        }
    }

    @Override
    public void call(ActionType actionType) {
        call();
    }
}
