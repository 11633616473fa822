/*
 * Offers an OK/Cancel dialog for picking a duration as hours, minutes, seconds and hundredths.
 * Callers exchange the value either as a Duration or as a float number of seconds. setValue and
 * setDuration only store a Duration that DurationComposer decomposes from seconds. onViewCreated
 * finds the four pickers, and bind() copies the stored parts into them. getValue and getDuration
 * read the pickers back, so they need the view to exist.
 */
package velrato.android.common.ui.dialog.duration;

import android.content.Context;
import android.view.View;

import velrato.android.common.R;
import velrato.android.common.structure.domain.conversion.Duration;
import velrato.android.common.structure.domain.conversion.DurationComposer;
import velrato.android.common.ui.dialog.ValueFloatDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.duration.HourPicker;
import velrato.android.common.ui.picker.duration.HundredthOfSecondPicker;
import velrato.android.common.ui.picker.duration.MinutePicker;
import velrato.android.common.ui.picker.duration.SecondPicker;

public class DurationPickerDialog2 extends OkCancelDialog implements ValueFloatDialog {

    private HourPicker mHourPicker;
    private MinutePicker mMinutePicker;
    private SecondPicker mSecondPicker;
    private HundredthOfSecondPicker mHundredthSecondPicker;

    private Duration mDuration = Duration.EMPTY;
    /**
     * Only takes effect if disableHundredthOfSecond is called before the view is bound.
     */
    private boolean mHundredthOfSecondEnabled = true;

    private final DurationComposer mDurationComposer = new DurationComposer();

    public DurationPickerDialog2(Context context) {
        super(context);
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.duration_picker_dialog;
    }

    @Override
    protected void onViewCreated() {
        mHourPicker = (HourPicker) findViewById(R.id.hour_picker);
        mMinutePicker = (MinutePicker) findViewById(R.id.minute_picker);
        mSecondPicker = (SecondPicker) findViewById(R.id.second_picker);
        mHundredthSecondPicker = (HundredthOfSecondPicker) findViewById(R.id.hundredth_second_picker);

        bind();
    }

    private void bind() {
        bindHourPicker();
        bindMinutePicker();
        bindSecondPicker();
        bindHundredthSecondPicker();
    }

    private void bindHourPicker() {
        mHourPicker.setValue(mDuration.getHours());
    }

    private void bindMinutePicker() {
        mMinutePicker.setValue(mDuration.getMinutes());
    }

    private void bindSecondPicker() {
        mSecondPicker.setValue(mDuration.getSeconds());
    }

    private void bindHundredthSecondPicker() {
        if (mHundredthOfSecondEnabled) {
            mHundredthSecondPicker.setValue(mDuration.getHundredsOfASecond());
            mHundredthSecondPicker.setVisibility(View.VISIBLE);
        } else {
            // The hidden picker is reset to 0 so that getDuration adds no hundredths the user
            // cannot see.
            mHundredthSecondPicker.setValue(0);
            mHundredthSecondPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public float getValue() {
        return getDuration().getInSeconds();
    }

    @Override
    public void setValue(float durationInSeconds) {
        // Only stores the decomposed duration; the pickers pick it up when bind() runs from
        // onViewCreated.
        mDuration = mDurationComposer.decomposeSeconds(durationInSeconds);
    }

    public void disableHundredthOfSecond() {
        mHundredthOfSecondEnabled = false;
    }

    public Duration getDuration() {
        // Each picker's input value is rounded to the nearest whole number before being combined
        // into a new Duration, so 4.6 becomes 5.
        return new Duration(Math.round(mHourPicker.getInputValue()), Math.round(mMinutePicker.getInputValue()), Math.round(mSecondPicker.getInputValue()), Math.round(mHundredthSecondPicker.getInputValue()));
    }

    public void setDuration(Duration duration) {
        // Goes through seconds, so the stored Duration is always the composer's decomposition,
        // whatever parts the argument held.
        setValue(duration.getInSeconds());
    }
}
