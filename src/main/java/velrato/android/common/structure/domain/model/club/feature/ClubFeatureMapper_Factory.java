/*
 * Dagger factory for ClubFeatureMapper. get builds a new instance on every call, then runs the
 * members injector on it before returning it. create is a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.model.club.feature;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ClubFeatureMapper_Factory implements Factory<ClubFeatureMapper> {
    private final MembersInjector<ClubFeatureMapper> membersInjector;

    public ClubFeatureMapper_Factory(MembersInjector<ClubFeatureMapper> membersInjector) {
        // The assert runs only with assertions enabled; otherwise a null injector is accepted and
        // get throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public ClubFeatureMapper get() {
        ClubFeatureMapper instance = new ClubFeatureMapper();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ClubFeatureMapper> create(MembersInjector<ClubFeatureMapper> membersInjector) {
        return new ClubFeatureMapper_Factory(membersInjector);
    }
}
