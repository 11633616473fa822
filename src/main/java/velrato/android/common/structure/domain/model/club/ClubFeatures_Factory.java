/*
 * Supplies Dagger with ClubFeatures objects. Every get call builds a new instance, using whatever
 * Context the provider returns at that moment.
 */
package velrato.android.common.structure.domain.model.club;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubFeatures_Factory implements Factory<ClubFeatures> {
    private final Provider<Context> contextProvider;

    public ClubFeatures_Factory(Provider<Context> contextProvider) {  
        // This null check runs only when Java assertions are enabled.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ClubFeatures get() {  
        return new ClubFeatures(contextProvider.get());
    }

    public static Factory<ClubFeatures> create(Provider<Context> contextProvider) {  
        return new ClubFeatures_Factory(contextProvider);
    }
}
