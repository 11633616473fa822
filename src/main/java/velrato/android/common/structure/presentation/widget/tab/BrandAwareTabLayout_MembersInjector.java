/*
 * Fills the injected field of a BrandAwareTabLayout. injectMembers throws on a null instance, runs
 * the TabLayout supertype injector, and then stores a PrimaryColor from the provider in
 * mPrimaryColor. create builds the same injector as the constructor.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.support.design.widget.TabLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.PrimaryColor;

import javax.inject.Provider;

public final class BrandAwareTabLayout_MembersInjector implements MembersInjector<BrandAwareTabLayout> {

    private final MembersInjector<TabLayout> supertypeInjector;
    private final Provider<PrimaryColor> mPrimaryColorProvider;

    public BrandAwareTabLayout_MembersInjector(
            MembersInjector<TabLayout> supertypeInjector,
            Provider<PrimaryColor> mPrimaryColorProvider) {
        // Null arguments are caught here only when assertions are enabled; otherwise they surface
        // on the first injectMembers call.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPrimaryColorProvider != null;
        this.mPrimaryColorProvider = mPrimaryColorProvider;
    }

    @Override
    public void injectMembers(BrandAwareTabLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The supertype is injected first, then mPrimaryColor is assigned from the provider on
        // every call.
        supertypeInjector.injectMembers(instance);
        instance.mPrimaryColor = mPrimaryColorProvider.get();
    }

    public static MembersInjector<BrandAwareTabLayout> create(
            MembersInjector<TabLayout> supertypeInjector,
            Provider<PrimaryColor> mPrimaryColorProvider) {
        return new BrandAwareTabLayout_MembersInjector(supertypeInjector, mPrimaryColorProvider);
    }
}
