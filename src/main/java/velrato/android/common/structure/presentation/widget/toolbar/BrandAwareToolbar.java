/*
 * Toolbar with an empty title and its background set to the injected primary colour. Setup is
 * skipped in the layout editor, and the colour is reapplied after every draw.
 */
package velrato.android.common.structure.presentation.widget.toolbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.injection.CommonInjector;

import javax.inject.Inject;

public class BrandAwareToolbar extends Toolbar {
    @Inject PrimaryColor brandProvider;

    public BrandAwareToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        if (!isInEditMode()) {
            injectDependencies();
            // An empty string clears any title the superclass constructor set from layout
            // attributes.
            clearTitle();
            applyBrandColor();
        }
    }

    private void injectDependencies() {
        CommonInjector.getViewComponent().inject(this);
    }

    private void applyBrandColor() {
        setBackgroundColor(brandProvider.getColor());
    }

    private void clearTitle() {
        setTitle("");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on each draw, so the background follows the provider's current colour.
        applyBrandColor();
    }
}
