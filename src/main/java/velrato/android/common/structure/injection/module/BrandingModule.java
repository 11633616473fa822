/*
 * Carries the three brand colours given at construction into the graph. The providers are unscoped
 * but return the same held objects each time, so every injection of a colour type sees the
 * instance passed to the constructor. Nothing here checks the colours for null.
 */
package velrato.android.common.structure.injection.module;

import dagger.Module;
import dagger.Provides;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.domain.branding.PrimaryDarkColor;

@Module
public class BrandingModule {

    private AccentColor mAccentColor;
    private PrimaryColor mPrimaryColor;
    private PrimaryDarkColor mPrimaryDarkColor;

    public BrandingModule(AccentColor accentColor, PrimaryColor primaryColor, PrimaryDarkColor primaryDarkColor) {
        mAccentColor = accentColor;
        mPrimaryColor = primaryColor;
        mPrimaryDarkColor = primaryDarkColor;
    }

    @Provides
    AccentColor providesAccentColor() {
        return mAccentColor;
    }

    @Provides
    PrimaryColor providesPrimaryColor() {
        return mPrimaryColor;
    }

    @Provides PrimaryDarkColor providesPrimaryDarkColor() {
        return mPrimaryDarkColor;
    }
}
