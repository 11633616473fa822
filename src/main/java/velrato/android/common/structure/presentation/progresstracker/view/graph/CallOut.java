/*
 * A floating bubble that shows a primary and a secondary value next to an anchor point, with an
 * optional row of edit and delete buttons. updatePosition stores the anchor and places the view
 * using its own measured size. Horizontally, the bubble starts at the anchor, ends at it or is
 * centred on it, depending on how near the anchor is to the left or right edge. Vertically, it
 * sits below the anchor near the top and above it elsewhere, and its background drawable is chosen
 * to match. A global layout listener re-reads the size and repositions at the stored anchor, and
 * button taps go to an optional CallOutListener.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.library.common.R;

public class CallOut extends RelativeLayout {
    private float anchorX;
    private float anchorY;
    private int measuredHeight;
    private int measuredWidth;

    private final LinearLayout calloutContainer;
    private final TextView primaryValueView;
    private final TextView secondaryValueView;
    private final LinearLayout modifyControls;
    private final ImageView editButton;
    private final ImageView deleteButton;

    private CallOutListener listener;

    public CallOut(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated with no parent and then added explicitly, so its root becomes
        // this view's child.
        View calloutView = inflate(context, R.layout.callout, null);

        calloutContainer = (LinearLayout) calloutView.findViewById(R.id.callout_container);
        primaryValueView = (TextView) calloutView.findViewById(R.id.primary_value);
        secondaryValueView = (TextView) calloutView.findViewById(R.id.secondary_value);
        modifyControls = (LinearLayout) calloutView.findViewById(R.id.modify_controls);
        editButton = (ImageView) calloutView.findViewById(R.id.edit);
        deleteButton = (ImageView) calloutView.findViewById(R.id.delete);

        addView(calloutView);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Measured sizes stay zero until a layout pass, so any position computed earlier
                // uses zero width and height. This callback corrects that using the stored anchor
                // and runs again after every later global layout.
                measuredHeight = getMeasuredHeight();
                measuredWidth = getMeasuredWidth();

                updatePosition(anchorX, anchorY);
            }
        });

        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (listener != null) {
                    listener.onEditClicked();
                }
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClicked();
                }
            }
        });

        // SRC_IN tinting recolours the icons' drawn pixels to the secondary text colour while
        // keeping their shapes.
        int color = getResources().getColor(R.color.fg_text_secondary);
        editButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        deleteButton.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setPrimaryValue(String value) {
        this.primaryValueView.setText(value);
    }

    public void setSecondaryValue(String value) {
        this.secondaryValueView.setText(value);
    }

    public void updatePosition(float x, float y) {
        this.anchorX = x;
        this.anchorY = y;

        // All three computations read the same measured size and edge tests, so the bubble's
        // position and its background shape stay consistent.
        float calloutX = computeX(x, y);
        float calloutY = computeY(x, y);
        int backgroundId = computeBackground(x, y);

        setX(calloutX);
        setY(calloutY);
        calloutContainer.setBackgroundResource(backgroundId);
    }

    private float computeX(float entryX, float entryY) {
        float calloutX;
        float middle = (float) measuredWidth / 2f;
        boolean isNearLeft = isNearLeft(entryX);
        boolean isNearRight = isNearRight(entryX);
        // Example with width 200 and content_spacing 16: an anchor at x 50 is near the left (below
        // 116), so the bubble starts at 50. An anchor far from both edges puts it at x minus 100,
        // centred.
        if (isNearLeft) {
            calloutX = entryX;
        } else if (isNearRight) {
            calloutX = entryX - measuredWidth;
        } else {
            calloutX = entryX - middle;
        }
        return calloutX;
    }

    private float computeY(float entryX, float entryY) {
        float calloutY;
        float height = measuredHeight;
        float margin = getResources().getDimensionPixelSize(R.dimen.content_spacing);
        boolean isNearTop = isNearTop(entryY);
        // Near the top, the bubble drops below the anchor by one margin; elsewhere its bottom sits
        // one margin above the anchor.
        calloutY = isNearTop ? entryY + margin : entryY - height - margin;
        return calloutY;
    }

    private int computeBackground(float entryX, float entryY) {
        boolean isNearLeft = isNearLeft(entryX);
        boolean isNearRight = isNearRight(entryX);
        boolean isNearTop = isNearTop(entryY);
        int background;
        if (isNearLeft) {
            background = isNearTop ? R.drawable.callout_left_top : R.drawable.callout_left_bottom;
        } else if (isNearRight) {
            background = isNearTop ? R.drawable.callout_right_top : R.drawable.callout_right_bottom;
        } else {
            background = isNearTop ? R.drawable.callout_middle_top : R.drawable.callout_middle_bottom;
        }
        return background;
    }

    private boolean isNearTop(float y) {
        // True when there is no room above the anchor for the full height plus content spacing.
        return (y < (float) measuredHeight + getResources().getDimensionPixelSize(R.dimen.content_spacing));
    }

    /**
     * The parameter is an x coordinate; the left check is tested before the right one, so it wins
     * if both hold.
     */
    private boolean isNearLeft(float x) {
        return (x < (float) measuredWidth / 2f + getResources().getDimensionPixelSize(R.dimen.content_spacing));
    }

    private boolean isNearRight(float x) {
        int margin = getResources().getDimensionPixelSize(R.dimen.keyline2);
        int screen = getContext().getResources().getDisplayMetrics().widthPixels;
        // Example with a 1080-pixel screen, width 200 and keyline2 of 72: anchors past 908 count
        // as near the right, and the bubble then ends at the anchor.
        return (x > (float) screen - (float) measuredWidth / 2f - margin);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        // INVISIBLE keeps the callout's space in the layout, whereas hideModifyControls uses GONE
        // so the button row takes no space.
        setVisibility(INVISIBLE);
    }

    public void showModifyControls() {
        modifyControls.setVisibility(VISIBLE);
    }

    public void hideModifyControls() {
        modifyControls.setVisibility(GONE);
    }

    public void setListener(CallOutListener listener) {
        this.listener = listener;
    }

    interface CallOutListener {
        void onEditClicked();

        void onDeleteClicked();
    }

}
