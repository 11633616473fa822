/*
 * Base for sync jobs; each concrete subclass supplies a sync() that returns a Single<Long>.
 */
package velrato.android.common.structure.domain.sync.task;

import rx.Single;

abstract public class SyncTask {

    abstract public Single<Long> sync();

}
