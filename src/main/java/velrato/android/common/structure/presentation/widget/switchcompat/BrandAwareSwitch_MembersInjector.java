/*
 * Fills the injected field of a BrandAwareSwitch. The supertype injector runs first for
 * SwitchCompat members, then the field named brandProvider receives an AccentColor from the
 * provider. A null instance is rejected with a NullPointerException, and create mirrors the
 * constructor.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import androidx.appcompat.widget.SwitchCompat;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareSwitch_MembersInjector implements MembersInjector<BrandAwareSwitch> {

    private final MembersInjector<SwitchCompat> supertypeInjector;
    private final Provider<AccentColor> mAccentColorProvider;

    public BrandAwareSwitch_MembersInjector(
            MembersInjector<SwitchCompat> supertypeInjector,
            Provider<AccentColor> mAccentColorProvider) {
        // The null checks here are assert statements, so they only take effect with assertions
        // enabled.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAccentColorProvider != null;
        this.mAccentColorProvider = mAccentColorProvider;
    }

    @Override
    public void injectMembers(BrandAwareSwitch instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // The field is named brandProvider but holds the AccentColor value itself, taken from a
        // fresh get() call on each injection.
        instance.brandProvider = mAccentColorProvider.get();
    }

    public static MembersInjector<BrandAwareSwitch> create(
            MembersInjector<SwitchCompat> supertypeInjector,
            Provider<AccentColor> mAccentColorProvider) {
        return new BrandAwareSwitch_MembersInjector(supertypeInjector, mAccentColorProvider);
    }
}
