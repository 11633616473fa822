/*
 * Fills the injected field of a BrandAwareToolbar. After the null check, the Toolbar supertype
 * injector runs, and then the field named brandProvider receives a PrimaryColor from the provider.
 * create returns a new injector built from the same two arguments.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import androidx.appcompat.widget.Toolbar;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.PrimaryColor;

import javax.inject.Provider;

public final class BrandAwareToolbar_MembersInjector implements MembersInjector<BrandAwareToolbar> {

    private final MembersInjector<Toolbar> supertypeInjector;
    private final Provider<PrimaryColor> mPrimaryColorProvider;

    public BrandAwareToolbar_MembersInjector(
            MembersInjector<Toolbar> supertypeInjector,
            Provider<PrimaryColor> mPrimaryColorProvider) {
        // These assert statements guard against null arguments only when assertions are enabled at
        // runtime.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPrimaryColorProvider != null;
        this.mPrimaryColorProvider = mPrimaryColorProvider;
    }

    @Override
    public void injectMembers(BrandAwareToolbar instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Order matters: inherited Toolbar members first, then brandProvider, with the provider
        // queried on each call.
        supertypeInjector.injectMembers(instance);
        instance.brandProvider = mPrimaryColorProvider.get();
    }

    public static MembersInjector<BrandAwareToolbar> create(
            MembersInjector<Toolbar> supertypeInjector,
            Provider<PrimaryColor> mPrimaryColorProvider) {
        return new BrandAwareToolbar_MembersInjector(supertypeInjector, mPrimaryColorProvider);
    }
}
