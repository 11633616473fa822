/*
 * Runs a CleanTask as an RxJava Single whose one value is a Long.
 */
package velrato.android.common.structure.domain.cleaner;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;

import rx.Single;

public class CleanSingle extends Single<Long> {

    public CleanSingle(CleanTask task) {
        super(task);
    }

}
