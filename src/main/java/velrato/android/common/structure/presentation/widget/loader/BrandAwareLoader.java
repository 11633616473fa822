/*
 * Indeterminate progress spinner tinted with the injected accent colour. Injection comes first in
 * the constructor because the initial tint reads the provider, and setColor can retint it later.
 */
package velrato.android.common.structure.presentation.widget.loader;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;

import javax.inject.Inject;

public class BrandAwareLoader extends ProgressBar {
    @Inject AccentColor brandProvider;

    public BrandAwareLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        injectDependencies();
        setIndeterminate(true);
        setColor(brandProvider.getColor());
    }

    private void injectDependencies() {
        CommonInjector.getViewComponent().inject(this);
    }

    public void setColor(final int color) {
        // MULTIPLY multiplies the colour into the drawable's pixels, so a white pixel shows the
        // full colour and darker pixels show it darkened.
        getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }
}
