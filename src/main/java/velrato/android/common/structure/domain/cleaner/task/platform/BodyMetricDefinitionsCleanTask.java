/*
 * Deletes all body metric definitions from the database when subscribed as a Single. The result
 * goes to a CommonOnSuccessResetSyncTimestamp wrapped around the caller's subscriber with the
 * BODYMETRIC_DEFINITION option. Unlike the club tasks, it touches no preferences.
 */
package velrato.android.common.structure.domain.cleaner.task.platform;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class BodyMetricDefinitionsCleanTask extends CleanTask {
    @Inject BodyMetricDefinitionDataMapper mBodyMetricDefinitionDataMapper;

    @Inject
    public BodyMetricDefinitionsCleanTask() {
        // Empty constructor for Dagger
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The caller's subscriber is reached only through this wrapper, which also carries the log
        // label and the tracker option.
        CommonOnSuccessResetSyncTimestamp onSuccess = new CommonOnSuccessResetSyncTimestamp(singleSubscriber, "clean bodymetric definitions", CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION);

        deleteBodyMetricDefinitions(onSuccess);
    }

    /**
     * Takes the wider OnSuccessLogTime type, so any such subscriber can receive the delete result.
     */
    private void deleteBodyMetricDefinitions(OnSuccessLogTime onSuccess) {
        mBodyMetricDefinitionDataMapper.deleteAll()
                .subscribe(onSuccess);
    }
}
