/*
 * A base subscriber that runs onSyncFinished only for the one sync option it was built with, which
 * defaults to the full SYNC option.
 */
package velrato.android.common.structure.domain.sync;

import rx.functions.Action1;

public abstract class OnSyncFinishedAction implements Action1<SyncOptions> {
    private SyncOptions mSyncOption = CommonSyncTimestampTracker.Options.SYNC;

    public OnSyncFinishedAction() {

    }
    public OnSyncFinishedAction(SyncOptions option) {
        mSyncOption = option;
    }

    @Override
    public void call(SyncOptions option) {
        // Compared by identity, which matches enum constants; every other published option is
        // ignored.
        if (option == mSyncOption) {
            onSyncFinished();
        }
    }

    public abstract void onSyncFinished();
}
