/*
 * Floating action button that tints its background with the injected accent colour and sets a
 * white ripple. Injection runs in the constructor except in layout-editor preview, and the colours
 * are reapplied after every draw.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.color.ColorConverter;

import javax.inject.Inject;

public class BrandAwareFab extends FloatingActionButton {
    @Inject AccentColor brandProvider;

    public BrandAwareFab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        // In preview rendering injection is skipped, so brandProvider stays null there.
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    private void injectDependencies() {
        CommonInjector.getViewComponent().inject(this);
    }

    private void applyBrandColors() {
        setBackgroundTintList(ColorStateList.valueOf(brandProvider.getColor()));
        setRippleColor(ColorConverter.applyAlpha(Color.WHITE, 25));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on each draw, so the tint follows whatever colour the provider returns at that
        // moment rather than only its value at construction.
        applyBrandColors();
    }
}
