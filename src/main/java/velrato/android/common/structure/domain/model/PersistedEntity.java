/*
 * Contract for entities carrying a local id and a remote id, either of which may be null.
 */
package velrato.android.common.structure.domain.model;

import android.support.annotation.Nullable;

public interface PersistedEntity {

    @Nullable
    Long getLocalId();

    @Nullable
    Long getRemoteId();
}
