/*
 * TabLayout whose background is set once, at construction, to the color of the injected
 * PrimaryColor.
 */
package velrato.android.common.structure.presentation.widget.tab;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

import velrato.android.common.structure.domain.branding.PrimaryColor;
import velrato.android.common.structure.injection.CommonInjector;

import javax.inject.Inject;

/**
 * Tab layout painted with the injected primary color.
 */
public class BrandAwareTabLayout extends TabLayout {
    /**
     * Package-visible so that field injection can assign it. It is null until inject runs.
     */
    @Inject PrimaryColor mPrimaryColor;

    public BrandAwareTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor, where isInEditMode is true and no injection happens.
        if (!isInEditMode()) {
            CommonInjector.getViewComponent().inject(this);
            setBackgroundColor(mPrimaryColor.getColor());
        }
    }
}
