/*
 * Dagger members injector that fills a BrandAwareNumberPicker's fields. It first runs the injector
 * given for the NumberPicker supertype, then sets mAccentColor from the provider, so the accent
 * colour is present once injectMembers returns.
 */
package velrato.android.common.ui.picker.base;

import android.widget.NumberPicker;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareNumberPicker_MembersInjector implements MembersInjector<BrandAwareNumberPicker> {
    private final MembersInjector<NumberPicker> supertypeInjector;
    private final Provider<AccentColor> mAccentColorProvider;

    public BrandAwareNumberPicker_MembersInjector(MembersInjector<NumberPicker> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {
        // These checks run only when Java assertions are enabled; otherwise null arguments are
        // stored as they are.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAccentColorProvider != null;
        this.mAccentColorProvider = mAccentColorProvider;
    }

    @Override
    public void injectMembers(BrandAwareNumberPicker instance) {
        // A null instance fails at once with a NullPointerException, before the supertype injector
        // or the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        instance.mAccentColor = mAccentColorProvider.get();
    }

    public static MembersInjector<BrandAwareNumberPicker> create(MembersInjector<NumberPicker> supertypeInjector, Provider<AccentColor> mAccentColorProvider) {
        return new BrandAwareNumberPicker_MembersInjector(supertypeInjector, mAccentColorProvider);
    }
}
