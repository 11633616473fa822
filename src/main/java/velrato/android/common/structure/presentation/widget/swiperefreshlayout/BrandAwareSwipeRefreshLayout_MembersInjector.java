/*
 * Fills the injected field of a BrandAwareSwipeRefreshLayout. injectMembers rejects null, lets the
 * SwipeRefreshLayout injector fill inherited members, then sets mAccentColor from the AccentColor
 * provider. create is a static factory taking the same arguments as the constructor.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.support.v4.widget.SwipeRefreshLayout;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.branding.AccentColor;

import javax.inject.Provider;

public final class BrandAwareSwipeRefreshLayout_MembersInjector implements MembersInjector<BrandAwareSwipeRefreshLayout> {

    private final MembersInjector<SwipeRefreshLayout> supertypeInjector;
    private final Provider<AccentColor> mAccentColorProvider;

    public BrandAwareSwipeRefreshLayout_MembersInjector(
            MembersInjector<SwipeRefreshLayout> supertypeInjector,
            Provider<AccentColor> mAccentColorProvider) {
        // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
        // null argument is stored and fails later inside injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mAccentColorProvider != null;
        this.mAccentColorProvider = mAccentColorProvider;
    }

    @Override
    public void injectMembers(BrandAwareSwipeRefreshLayout instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited members are filled before this class's field. The provider is called again on
        // every injection, so each instance gets whatever get() returns at that moment.
        supertypeInjector.injectMembers(instance);
        instance.mAccentColor = mAccentColorProvider.get();
    }

    public static MembersInjector<BrandAwareSwipeRefreshLayout> create(
            MembersInjector<SwipeRefreshLayout> supertypeInjector,
            Provider<AccentColor> mAccentColorProvider) {
        return new BrandAwareSwipeRefreshLayout_MembersInjector(supertypeInjector, mAccentColorProvider);
    }
}
