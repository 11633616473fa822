/*
 * Supplies Dagger with ClubJsonModelMapper objects through one shared enum instance.
 */
package velrato.android.common.structure.domain.model.club;

import dagger.internal.Factory;

public enum ClubJsonModelMapper_Factory implements Factory<ClubJsonModelMapper> {
    INSTANCE;

    @Override
    public ClubJsonModelMapper get() {  
        // A new mapper is built on every call, even though create always returns the same factory.
        return new ClubJsonModelMapper();
    }

    public static Factory<ClubJsonModelMapper> create() {  
        return INSTANCE;
    }
}
