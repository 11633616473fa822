/*
 * Switch whose thumb and track are tinted with the injected accent colour while checked and with a
 * fixed framework colour while unchecked. The superclass's single listener slot holds a dispatcher
 * that forwards each change to changeListeners. Index 0 of that list is the internal recolouring
 * listener added during construction, and index 1 holds at most one caller-supplied listener. The
 * overridden setOnCheckedChangeListener manages index 1 only, so callers cannot replace the
 * dispatcher and lose the recolouring.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import velrato.android.common.structure.domain.branding.AccentColor;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.presentation.color.ColorConverter;
import velrato.android.common.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandAwareSwitch extends SwitchCompat {
    private List<OnCheckedChangeListener> changeListeners = new ArrayList<>();
    @Inject AccentColor brandProvider;

    public BrandAwareSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    /**
     * Falls back to the framework colour when unchecked, or when brandProvider has not been
     * injected yet because this runs before injectDependencies.
     */
    private int resolveColor(final boolean useBrand) {
        //noinspection deprecation
        int color = getResources().getColor(R.color.primary_dark_material_light);

        if (useBrand && brandProvider != null) {
            color = brandProvider.getColor();
        }

        return color;
    }

    private void initialize() {
        // Injection must come before setColor so that resolveColor can reach brandProvider.
        injectDependencies();
        setColor(false);
        setUpListeners();
    }

    private void setUpListeners() {
        // Calling super bypasses the override below, so this dispatcher becomes the real listener
        // and never sits in changeListeners itself.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                for (OnCheckedChangeListener listener : changeListeners) {
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
            }
        });

        // Goes through the override: the list is empty at this point, so the recolouring listener
        // lands at index 0, which later null calls never remove.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                setColor(isChecked);
            }
        });
    }

    private void injectDependencies() {
        CommonInjector.getViewComponent().inject(this);
    }

    private void setColor(final boolean isActive) {
        int color = resolveColor(isActive);
        int trackColor = ColorConverter.applyAlpha(color, 50);
        setThumbColor(color);
        setTrackColor(trackColor);
    }

    private void setThumbColor(final int color) {
        Drawable thumbDrawable = getThumbDrawable();
        if (thumbDrawable != null) {
            // mutate gives this switch its own drawable state, so the filter does not carry over
            // to other views built from the same drawable resource.
            thumbDrawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void setTrackColor(final int color) {
        Drawable trackDrawable = getTrackDrawable();
        if (trackDrawable != null) {
            trackDrawable.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        // CompoundButton notifies listeners only when the state changes, so recolouring here keeps
        // the colours right when the current state is set again or before any listener exists.
        setColor(checked);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        if (listener == null) {
            // We can't clear: We might have set our listener before and now we should register the new one instead.
            try {
                // When only the internal listener is present, remove(1) throws and the exception
                // is ignored, leaving index 0 intact.
                changeListeners.remove(1);
            } catch (IndexOutOfBoundsException e) {
                // There was no one listening.
            }
        } else if (changeListeners.size() < 2) {
            // With fewer than two entries this appends, so the first caller listener goes to index
            // 1.
            changeListeners.add(listener);
        } else {
            // The list is full, so the caller's earlier listener is replaced and only the latest
            // one is notified.
            changeListeners.set(1, listener);
        }
    }
}
