/*
 * Builds its frame in the constructor: a vertical layout with a header row (title, then action)
 * and a content container, plus the bottom action bar appended below on first use. Subclasses fill
 * in the hooks: inject and initView for one-time setup, isCardEnabled and show for visibility, and
 * onResume for loading data. On attach, onAttachedToWindow runs the one-time setup unless
 * setContentView came first. It then calls refreshCard, which decides visibility and loads data.
 */
package velrato.android.common.presentation.widget.card.base;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import velrato.android.common.structure.domain.branding.AccentColor;

/**
 * A card of the home and progress screens: a title, an optional action on the right of it and the
 * content view that the card sets. A card that has not set its content view by the time it is
 * attached is injected and built then; the card reloads its data each time it is attached or refreshed; a card that is not enabled
 * or not to be shown stays gone.
 */
public abstract class BaseCardView extends FrameLayout {

    /**
     * Stays null until something injects it; setActionButton checks for that.
     */
    @Inject
    AccentColor accentColor;

    private final TextView titleView;
    private final TextView actionView;
    private final FrameLayout contentContainer;
    private final LinearLayout layout;
    private BottomActionCard bottomActionCard;
    private boolean initialized;
    private boolean usePrimaryColor;

    public BaseCardView(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        // Width 0 with weight 1 lets the title take the room the action leaves.
        header.addView(titleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        actionView = new TextView(context);
        actionView.setVisibility(GONE);
        header.addView(actionView);
        layout.addView(header);
        contentContainer = new FrameLayout(context);
        layout.addView(contentContainer);
        addView(layout);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setAction(String label, final Function0<Unit> onClick) {
        // The tapped view is dropped, as this action takes no argument.
        setActionButton(label, view -> onClick.invoke());
    }

    public void setActionButton(String label, final Function1<View, Unit> onClick) {
        actionView.setText(label);
        // The method reference adapts the Kotlin function to View.OnClickListener, discarding its
        // Unit result.
        actionView.setOnClickListener(onClick::invoke);
        actionView.setVisibility(VISIBLE);
        // The colour is read at the time of the call, so an action set before injection keeps its
        // default text colour.
        if (accentColor != null) {
            actionView.setTextColor(accentColor.getColor());
        }
    }

    public void setCardClickListener(final Function1<View, Unit> onClick) {
        setOnClickListener(onClick::invoke);
    }

    /**
     * Shows the action bar at the bottom of the card, made on first use.
     */
    public void showBottomActionCard() {
        if (bottomActionCard == null) {
            bottomActionCard = new BottomActionCard(getContext());
            // Appended after the content container, so it sits at the card's bottom; later calls
            // only make it visible again.
            layout.addView(bottomActionCard);
        }
        bottomActionCard.setVisibility(VISIBLE);
    }

    /**
     * Null until showBottomActionCard first runs.
     */
    public BottomActionCard getBottomActionCard() {
        return bottomActionCard;
    }

    public void setContentView(View view) {
        // Marks the card built, so onAttachedToWindow will not run inject and initView for it.
        initialized = true;
        contentContainer.removeAllViews();
        contentContainer.addView(view);
    }

    /**
     * Shows the title and action in the brand's primary colour instead of the accent colour.
     */
    public void enablePrimaryColor() {
        usePrimaryColor = true;
        // Copies the title's colour as it is now; a later change to the title colour is not
        // followed.
        actionView.setTextColor(titleView.getCurrentTextColor());
    }

    protected void inject() {
    }

    protected void initView() {
    }

    /**
     * Reloads the card's data, as on resume.
     */
    public void loadData() {
        onResume();
    }

    public boolean isCardEnabled() {
        return true;
    }

    protected void injectDependencies() {
    }

    public void onResume() {
    }

    public boolean show() {
        return true;
    }

    public void refreshCard() {
        // Both must hold; a card set gone skips loadData here.
        boolean visible = isCardEnabled() && show();
        setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            loadData();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // One-time setup on the first attach only; later attaches just refresh.
        if (!initialized) {
            initialized = true;
            inject();
            initView();
        }
        refreshCard();
    }

    /**
     * The action at the bottom of a card: a label that runs its listener when tapped while enabled.
     */
    public static class BottomActionCard extends TextView {
        private Function0<Unit> cardClickListener;

        public BottomActionCard(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // Starts disabled, so a tap does not reach the listener until enable is called.
            setEnabled(false);
            setOnClickListener(view -> {
                // With no listener set, an enabled tap does nothing.
                if (cardClickListener != null) {
                    cardClickListener.invoke();
                }
            });
        }

        public void enable() {
            setEnabled(true);
        }

        public Function0<Unit> getCardClickListener() {
            return cardClickListener;
        }

        public void setCardClickListener(Function0<Unit> cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }
}
