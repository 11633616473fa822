/*
 * Base for clean tasks, each a Single source emitting a Long.
 */
package velrato.android.common.structure.domain.cleaner.task;

import rx.Single;

public abstract class CleanTask implements Single.OnSubscribe<Long> {

}
