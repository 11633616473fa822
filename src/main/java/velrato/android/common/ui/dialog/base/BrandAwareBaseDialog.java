package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.android.common.structure.injection.CommonInjector;

import javax.inject.Inject;

/**
 * A base class for all dialogs to apply branding automatically.
 * There is a list of children classes provided, however, this class may be extended for more specific use cases.
 */
public abstract class BrandAwareBaseDialog extends Dialog {

    @Inject
    AccentColor mAccentColor;
    @Inject
    DimensionConverter mDimensionConverter;

    private View mContentView;
    private TextView mTitleView;
    private CharSequence mTitle;

    /**
     * Injection happens in the constructor so mAccentColor and mDimensionConverter are ready
     * before any subclass hook runs.
     */
    public BrandAwareBaseDialog(Context context) {
        super(context);
        CommonInjector.getViewComponent().injectBase(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base and content layouts must be inflated and set before super.onCreate. Title and
        // buttons are then bound in onBaseCreated, and subclass content last in onViewCreated.
        buildBase();

        super.onCreate(savedInstanceState);

        onBaseCreated();
        onViewCreated();
    }

    @Override
    public void show() {
        super.show();

        // The layout is set after super.show(), because the window size is applied when the dialog
        // is shown and an earlier setting would be overridden.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Titles are only stored here and applied in onCreate, so they must be set before the dialog
     * is first shown.
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
    }

    @Override
    public void setTitle(int titleId) {
        mTitle = getContext().getText(titleId);
    }

    protected final int getAccentColor() {
        return mAccentColor.getColor();
    }

    /**
     * Return the id of the layout to use for the base dialog.
     * This layout should include the default buttons and title view.
     */
    protected int getBaseLayoutResId() {
        return R.layout.dialog_base;
    }

    /**
     * Override this method to perform an action after the content is inflated.
     */
    protected void onBaseCreated() {
        setTitleView();
    }

    /**
     * Return the id of the layout to be used for this dialog's content.
     */
    protected abstract int getContentLayoutResId();

    /**
     * Override this method to perform an action after the content is inflated.
     * The content is accessible through {@link Dialog#findViewById(int)}.
     */
    protected abstract void onViewCreated();

    /**
     * Override this method to configure the default branding for the buttons of a dialog.
     */
    protected abstract void applyBaseBranding();

    private void buildBase() {
        View baseView = getLayoutInflater().inflate(getBaseLayoutResId(), null, false);
        RelativeLayout contentContainer = (RelativeLayout) baseView.findViewById(R.id.dialog_content);
        mContentView = LayoutInflater.from(getContext()).inflate(getContentLayoutResId(), contentContainer, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentContainer.addView(mContentView, params);

        super.setContentView(baseView);
    }

    private void setTitleView() {
        TextView titleView = (TextView) findViewById(R.id.title);

        if (TextUtils.isEmpty(mTitle)) {
            // Without a title, API 23 and up also get margins around the content
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.GONE);

                RelativeLayout content = (RelativeLayout) findViewById(R.id.dialog_content);
                // Assumes the content container's parent is a LinearLayout in the base layout; a
                // different parent would fail this cast.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
                int margin = mDimensionConverter.dpToPx(24);
                params.setMargins(margin, margin, margin, margin);
                content.setLayoutParams(params);
            }
        } else {
            // Below API 23 the custom title view is hidden and only the window title from
            // super.setTitle is shown.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setText(mTitle);
            }

            super.setTitle(mTitle);
        }
    }

    protected View getContentView() {
        return mContentView;
    }
}
