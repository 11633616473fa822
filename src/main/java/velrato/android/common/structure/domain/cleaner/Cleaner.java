/*
 * Removes stored data at three scopes, each reported through a Single that emits a Number.
 */
package velrato.android.common.structure.domain.cleaner;

import rx.Single;

public interface Cleaner {
    Single<Number> cleanAllData();

    Single<Number> cleanUnitRelatedData();

    Single<Number> softCleanLocalizedData();
}
