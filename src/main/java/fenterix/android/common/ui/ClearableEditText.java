/*
 * Shows a clear icon in the right compound-drawable slot of a text field whenever the field holds
 * text, and empties the field when that icon is tapped. Each constructor calls initClearButton,
 * which sizes the icon, sets its starting visibility, installs a touch listener that detects a
 * press over the icon, and adds a text watcher that rechecks visibility on every text change. The
 * doClearOnUp flag carries state from an ACTION_DOWN to the ACTION_UP that follows it.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import fenterix.android.common.R;

/**
 * EditText that shows a clear button image while it contains text.
 */
public class ClearableEditText extends EditText {
 
    /**
     * Field initializers run before the rest of the constructor body, so the drawable already
     * exists when initClearButton sizes it.
     */
    final Drawable clearButtonDrawable = getResources().getDrawable(R.drawable.ic_edittext_clear);
 
    /**
     * Set by an ACTION_DOWN over the icon; the next ACTION_UP, wherever it lands, then clears the
     * text and resets the flag.
     */
    private boolean doClearOnUp;
 
    public ClearableEditText(final Context context) {
        super(context);
        initClearButton();
    }
 
    public ClearableEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initClearButton();
    }
 
    public ClearableEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initClearButton();
    }
 
    /**
     * Keeps the left, top and bottom drawables and puts the icon in the right slot.
     */
    void addClearButton() {
        this.setCompoundDrawables(
            this.getCompoundDrawables()[0],
            this.getCompoundDrawables()[1],
            clearButtonDrawable,
            this.getCompoundDrawables()[3]);
    }
 
    void initClearButton() {
    	// setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
    	// intrinsic size first.
    	clearButtonDrawable.setBounds(0, 0, clearButtonDrawable.getIntrinsicWidth(), clearButtonDrawable.getIntrinsicHeight());
        setClearButtonState();
 
        this.setOnTouchListener(new OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumeEvent = false;
                // Touches are handled only while the right slot holds the icon; otherwise
                // returning false lets the EditText handle them as usual.
                if (ClearableEditText.this.getCompoundDrawables()[2] != null) {
                    final int action = event.getAction();
                    // The icon's left edge is width minus right padding minus icon width: with
                    // width 300, padding 10 and icon width 40 it sits at 260, so a press at x=270
                    // arms the clear, while a press at x=200 is passed on.
                    if ((action == MotionEvent.ACTION_UP) && doClearOnUp) {
                        ClearableEditText.this.setText("");
                        removeClearButton();
                        doClearOnUp = false;
                        consumeEvent = true; 
                    } else if ((action == MotionEvent.ACTION_DOWN) && (event.getX() > ClearableEditText.this.getWidth() - ClearableEditText.this.getPaddingRight() - clearButtonDrawable.getIntrinsicWidth())) {
                        doClearOnUp = true; // Pressed on the clear button: clear on the following ACTION_UP
                        consumeEvent = true;
                    }
                } 
                return consumeEvent;
            }
        });
 
        this.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(final Editable s) { }
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) { }
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                setClearButtonState();
            }
        });
 
    }
 
    void removeClearButton() {
        this.setCompoundDrawables(
                this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                null,
                this.getCompoundDrawables()[3]);
    }
 
    void setClearButtonState() {
        if (this.getText().toString().equals("")) {
            removeClearButton();
        } else {
            addClearButton();
        }
    }
}
