/*
 * A Dagger factory that builds the mapper with its no-argument constructor and then passes it to
 * the members injector, returning a new instance on each get.
 */
package velrato.android.common.structure.domain.prefs;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSettingsPrefsDataMapper_Factory implements Factory<UserSettingsPrefsDataMapper> {
    private final MembersInjector<UserSettingsPrefsDataMapper> membersInjector;

    public UserSettingsPrefsDataMapper_Factory(MembersInjector<UserSettingsPrefsDataMapper> membersInjector) {
        // Java assertions are off unless enabled, so normally a null injector is not caught here.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override public UserSettingsPrefsDataMapper get() {
        UserSettingsPrefsDataMapper instance = new UserSettingsPrefsDataMapper();
        // Injection runs after construction, so injected fields are not yet set inside the
        // constructor.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<UserSettingsPrefsDataMapper> create(MembersInjector<UserSettingsPrefsDataMapper> membersInjector) {
        return new UserSettingsPrefsDataMapper_Factory(membersInjector);
    }
}
