/*
 * A success callback that clears the stored last-sync time of one option, then lets
 * OnSuccessLogTime log the elapsed time and report it.
 */
package velrato.android.common.structure.domain.sync;

import rx.SingleSubscriber;

public class CommonOnSuccessResetSyncTimestamp extends OnSuccessLogTime {
    private CommonSyncTimestampTracker.Options mOption;

    public CommonOnSuccessResetSyncTimestamp(SingleSubscriber subscriber, String processName, CommonSyncTimestampTracker.Options option) {
        super(subscriber, processName);
        mOption = option;
    }

    @Override
    public void call() {
        // The reset happens before super.call, so the subscriber hears of success only after the
        // time is cleared.
        resetCommonSyncTimestamp(mOption);
        super.call();
    }

    private void resetCommonSyncTimestamp(CommonSyncTimestampTracker.Options option) {
        CommonSyncTimestampTracker.resetLastSyncFor(option);
    }
}
