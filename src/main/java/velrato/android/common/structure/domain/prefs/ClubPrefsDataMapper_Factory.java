/*
 * A Dagger factory: a single enum instance whose get builds a new mapper on every call, with no
 * dependencies.
 */
package velrato.android.common.structure.domain.prefs;

import dagger.internal.Factory;

public enum ClubPrefsDataMapper_Factory implements Factory<ClubPrefsDataMapper> {
    INSTANCE;

    @Override
    public ClubPrefsDataMapper get() {
        return new ClubPrefsDataMapper();
    }

    public static Factory<ClubPrefsDataMapper> create() {
        return INSTANCE;
    }
}
