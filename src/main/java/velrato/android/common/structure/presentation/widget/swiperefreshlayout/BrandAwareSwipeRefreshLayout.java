/*
 * Pull-to-refresh layout whose progress colors come from the app's accent color. Only the
 * XML-inflation constructor exists; it injects an AccentColor through the common view component
 * and passes its color to setColorSchemeColors.
 */
package velrato.android.common.structure.presentation.widget.swiperefreshlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;

import javax.inject.Inject;

public class BrandAwareSwipeRefreshLayout extends SwipeRefreshLayout {

    @Inject
    AccentColor mAccentColor;

    public BrandAwareSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Injection must run first: mAccentColor is null until inject() fills it, so setColors would
     * throw a NullPointerException if called earlier.
     */
    private void init() {
        inject();
        setColors();
    }

    private void setColors() {
        setColorSchemeColors(mAccentColor.getColor());
    }

    private void inject() {
        CommonInjector.getViewComponent().inject(this);
    }

}
