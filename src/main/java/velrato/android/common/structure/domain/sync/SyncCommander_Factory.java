/*
 * A Dagger factory that takes a Context from the provider on each get and passes it to a new
 * SyncCommander. The provider decides which context is used.
 */
package velrato.android.common.structure.domain.sync;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncCommander_Factory implements Factory<SyncCommander> {
    private final Provider<Context> contextProvider;

    public SyncCommander_Factory(Provider<Context> contextProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override public SyncCommander get() {
        return new SyncCommander(contextProvider.get());
    }

    public static Factory<SyncCommander> create(Provider<Context> contextProvider) {
        return new SyncCommander_Factory(contextProvider);
    }
}
