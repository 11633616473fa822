/*
 * Floating action menu whose main button takes its normal and pressed colors from the injected
 * AccentColor. Both constructors run init. init injects through the shared view component, then
 * colors the button, sets a per-item animation delay and closes the menu on outside touches.
 */
package velrato.android.common.structure.presentation.widget.fab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.clans.fab.FloatingActionMenu;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.color.ColorConverter;

import javax.inject.Inject;

public class BrandAwareFabMenu extends FloatingActionMenu {

    @Inject AccentColor mAccentColor;

    public BrandAwareFabMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BrandAwareFabMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Injection must come first because setColor reads mAccentColor, which is null until
        // inject fills it.
        inject();
        setColor();
        setAnimationDelayPerItem(20);
        setClosedOnTouchOutside(true);
    }

    private void inject() {
        CommonInjector.getViewComponent().inject(this);
    }

    private void setColor() {
        int color = mAccentColor.getColor();
        setMenuButtonColorNormal(color);
        setMenuButtonColorPressed(color);
        // The ripple comes from white passed through applyAlpha, not from the accent color.
        setMenuButtonColorRipple(ColorConverter.applyAlpha(Color.WHITE, 25));
    }
}
