/*
 * Dagger factory for CustomHomeScreenSettingsMapper. Each call to get builds a new instance with
 * the no-argument constructor, then runs the members injector on it before returning it. create is
 * a static shortcut for the constructor.
 */
package velrato.android.common.structure.domain.model.club.customhomescreensettings;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings("all")
public final class CustomHomeScreenSettingsMapper_Factory implements Factory<CustomHomeScreenSettingsMapper> {
    private final MembersInjector<CustomHomeScreenSettingsMapper> membersInjector;

    public CustomHomeScreenSettingsMapper_Factory(MembersInjector<CustomHomeScreenSettingsMapper> membersInjector) {
        // The assert runs only when Java assertions are enabled; otherwise a null injector is
        // stored and get throws NullPointerException.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public CustomHomeScreenSettingsMapper get() {
        CustomHomeScreenSettingsMapper instance = new CustomHomeScreenSettingsMapper();
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<CustomHomeScreenSettingsMapper> create(MembersInjector<CustomHomeScreenSettingsMapper> membersInjector) {
        return new CustomHomeScreenSettingsMapper_Factory(membersInjector);
    }
}
