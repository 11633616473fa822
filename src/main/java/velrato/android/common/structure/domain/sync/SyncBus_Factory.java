/*
 * A Dagger factory that creates a SyncBus and passes it to the members injector on each get. The
 * instances differ, but all of them share the static subjects.
 */
package velrato.android.common.structure.domain.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SyncBus_Factory implements Factory<SyncBus> {
    private final MembersInjector<SyncBus> membersInjector;

    public SyncBus_Factory(MembersInjector<SyncBus> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public SyncBus get() {
        SyncBus instance = new SyncBus();
        // Field injection runs after the constructor returns.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SyncBus> create(MembersInjector<SyncBus> membersInjector) {
        return new SyncBus_Factory(membersInjector);
    }
}
