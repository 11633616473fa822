/*
 * A card-shaped search field that shows and hides itself with a circular reveal and reports typed
 * text and closing to listeners. Every constructor calls init, which inflates the layout, binds
 * views, injects colors and the dp converter, tints the icons, and wires the keyboard, key and
 * click handlers. The layout must be inflated before binding. Each text change goes to the query
 * listener. The cancel icon, or releasing back while the bar is visible, clears the text and calls
 * animateVisibility(false), which hides the bar and then calls the closed listener.
 */
package velrato.virtuagym.foodtracker.structure.presentation.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import velrato.android.common.structure.domain.branding.BrandColors;
import velrato.android.common.structure.domain.conversion.DimensionConverter;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.injection.ActivityComponent;

import javax.inject.Inject;

public class SearchBar extends CardView implements View.OnClickListener {

    @BindView(R.id.search) EditText mSearch;
    @BindView(R.id.start_search) ImageView mStartSearch;
    @BindView(R.id.cancel_search) ImageView mCancelSearch;

    @Inject BrandColors colors;
    @Inject DimensionConverter dpConverter;

    private QueryTextChangedListener queryTextListener;
    private SearchBarClosedListener closedListener;

    public SearchBar(Context context) {
        super(context);
        init();
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.searchbar_view, this);
        injectViews();
        tintIcons();
        bindListeners();
        // Only the keyboard's search action is consumed, and it just hides the keyboard; the query
        // was already delivered by the text watcher.
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // If the search button on the keyboard is pressed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        mSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // if the back key is pressed...
                if ( i == android.view.KeyEvent.KEYCODE_BACK && getVisibility() == VISIBLE) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        hideKeyboard();
                        clearSearch();
                    }
                    return true;
                }
                return false;
            }
        });

        // View.setElevation exists from Lollipop on; 5 dp is converted to pixels first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(dpConverter.dpToPx(5f));
        }
    }

    private void bindListeners() {
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChanged(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mCancelSearch.setOnClickListener(this);
    }

    /**
     * Only the cancel icon is given this listener; the start icon has none.
     */
    @Override
    public void onClick(View view) {
        if (view == mCancelSearch) {
            clearSearch();
        }
    }

    private void clearSearch() {
        // Setting empty text fires the text watcher, so the query listener receives "" before the
        // bar starts closing.
        mSearch.setText("");
        animateVisibility(false);
    }

    public void setQueryTextChangedListener(QueryTextChangedListener listener) {
        this.queryTextListener = listener;
    }

    public void setSearchBarClosedListener(SearchBarClosedListener listener) {
        this.closedListener = listener;
    }

    /**
     * Asking to show a bar that is already visible only refocuses and opens the keyboard, with no
     * animation. Every other call animates, including hiding a bar that is already hidden.
     */
    public void animateVisibility(boolean visible) {
        if (visible && getVisibility() == VISIBLE) {
            mSearch.requestFocus();
            showKeyboard();
        } else {
            // The circle is centred 72 dp from the left edge at half the height, and its radius
            // runs between 0 and the width. For example, a 360 px wide bar opens from radius 0 to
            // 360 and closes from 360 to 0.
            int width = getWidth();
            int x = dpConverter.dpToPx(72f);
            int y = getHeight()/2;

            Animator animator = null;
            // Before Lollipop no animator is made, so the bar is shown or hidden at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (visible) {
                    animator = ViewAnimationUtils.createCircularReveal(this, x, y, 0, width);
                } else {
                    animator = ViewAnimationUtils.createCircularReveal(this, x, y, width, 0);
                }
            }
            if (visible) {
                // Set before the animator starts so the growing circle is drawn on a visible view.
                setVisibility(View.VISIBLE);
            } else {
                if (animator != null) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Hiding waits for the animation end so the shrinking circle is seen.
                            // The closed listener fires here on the animated path.
                            setVisibility(GONE);
                            if (closedListener != null) {
                                closedListener.onSearchBarClosed();
                            }
                        }
                    });
                } else {
                    // Without an animation the bar hides and the closed listener fires
                    // immediately.
                    setVisibility(GONE);
                    if (closedListener != null) {
                        closedListener.onSearchBarClosed();
                    }
                }
            }
            if (animator != null) {
                animator.start();
            }

            // Keyboard changes happen right away, not after the animation ends.
            if (visible) {
                mSearch.requestFocus();
                showKeyboard();
            } else {
                hideKeyboard();
            }
        }
    }

    /**
     * Tints both icon drawables with the brand's primary color; SRC_IN keeps each icon's shape and
     * replaces its color.
     */
    private void tintIcons() {
        mCancelSearch.getDrawable().setColorFilter(colors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
        mStartSearch.getDrawable().setColorFilter(colors.getPrimaryColor(), PorterDuff.Mode.SRC_IN);
    }

    private void injectViews() {
        ButterKnife.bind(this, this);
        ActivityComponent.get().inject(this);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard state, so if the keyboard is already showing this
        // call hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Uses this view's window token, so it acts only while the bar is attached to a window.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hide the keyboard
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public interface QueryTextChangedListener {
        void onQueryTextChanged(String query);
    }

    public interface SearchBarClosedListener {
        void onSearchBarClosed();
    }
}
