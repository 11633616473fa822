/*
 * A success callback that records a sync time for one option, then logs the elapsed time and
 * reports it through OnSuccessLogTime. It also implements FuncN and Func2, so it can serve as a
 * combiner of several results; its arguments are ignored.
 */
package velrato.android.common.structure.domain.sync;

import velrato.android.common.structure.data.unit.Timestamp;

import rx.SingleSubscriber;
import rx.functions.Func2;
import rx.functions.FuncN;

public class CommonOnSuccessUpdateSyncTimestamp extends OnSuccessLogTime implements FuncN, Func2 {
    private CommonSyncTimestampTracker.Options mOption;
    /**
     * The default is taken when the object is created, not when call runs, so the stored time
     * marks when the work started; the four-argument constructor replaces it.
     */
    private Timestamp mTimestamp = Timestamp.now();

    public CommonOnSuccessUpdateSyncTimestamp(SingleSubscriber subscriber, String processName, CommonSyncTimestampTracker.Options option) {
        super(subscriber, processName);
        mOption = option;
    }

    public CommonOnSuccessUpdateSyncTimestamp(SingleSubscriber subscriber, String processName, CommonSyncTimestampTracker.Options option, Timestamp timestamp) {
        super(subscriber, processName);
        mOption = option;
        mTimestamp = timestamp;
    }

    @Override
    public Object call(Object... args) {
        call();
        // The combined value is always 0, whatever was passed in.
        return 0;
    }

    @Override
    public Object call(Object o1, Object o2) {
        call();
        return 0;
    }

    @Override
    public void call() {
        // The timestamp is stored before super.call, so the subscriber is notified after the
        // tracker already holds the new time.
        updateCommonSyncTimestamp(mOption);
        super.call();
    }

    protected void updateCommonSyncTimestamp(CommonSyncTimestampTracker.Options option) {
        CommonSyncTimestampTracker.setLastSyncFor(option, mTimestamp);
    }
}
