/*
 * A HorizontalScrollView subclass that only adds the three standard view constructors, so it can
 * be created in code or inflated from XML.
 */
package velrato.virtuagym.foodtracker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The tab bar above the food search pages; FoodItemListAnimator slides it out of the screen, by its
 * measured height, together with the pages.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public SlidingTabLayout(Context context) {
        super(context);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is the constructor used when inflation passes a default style attribute.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
