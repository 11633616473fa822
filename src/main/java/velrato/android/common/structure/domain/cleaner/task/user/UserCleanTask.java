/*
 * Removes the stored user through UserDataMapper.delete. call passes its subscriber, the label
 * "clean user" and the USER option to CommonOnSuccessResetSyncTimestamp, which is what subscribes
 * to the deletion, so the outcome reaches the caller through it.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.user.UserDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

/**
 * Clean task that deletes the stored user and, on success, resets the user sync timestamp.
 */
public class UserCleanTask extends CleanTask {

    /**
     * Null until UserCleanTask_MembersInjector sets it, so call must not run before injection.
     */
    @Inject
    UserDataMapper mUserDataMapper;

    @Inject
    public UserCleanTask() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp onSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean user",
                CommonSyncTimestampTracker.Options.USER);
        mUserDataMapper.delete().subscribe(onSuccess);
    }
}
