/*
 * Shows a modal date chooser with OK and Cancel buttons and hands both clicks to an
 * OkCancelDialog.Listener, which reads the chosen day back through getDate(). The initial date,
 * upper bound and button tint sit in fields set by setDate, setMaxDate and setAccentColor. They
 * reach the views only in onCreate, so they must be set before the dialog is first shown. When
 * isBrokenSamsungDevice matches, the context gets a Holo dialog theme and the layout's alternate
 * picker is used instead of the default one.
 */
package velrato.android.common.ui.dialog.date;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.view.ContextThemeWrapper;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.Calendar;

public class DatePickerDialog extends Dialog {

    private OkCancelDialog.Listener mListener;

    /**
     * Applied to both buttons' text in onCreate; stays 0 unless setAccentColor is called before
     * then.
     */
    private int mAccentColor;

    /**
     * Date shown when the picker is built. mMonthOfYear follows Calendar.MONTH and is zero-based
     * (January is 0), which is also what DatePicker.init takes.
     */
    private int mYear;
    private int mMonthOfYear;
    private int mDayOfMonth;

    private Button mOkButton;
    private Button mCancelButton;

    private DatePicker mDatePicker;

    /**
     * Optional upper bound; null or a timestamp of zero seconds or less means no bound, as
     * isMaxDateSet decides.
     */
    private Timestamp mMaxDate;

    public DatePickerDialog(Context context) {
        // The wrapping happens in a static helper because it must finish before the superclass
        // constructor receives the context.
        super(getWrappedContext(context));
        init();
    }

    public DatePickerDialog(Context context, OkCancelDialog.Listener listener) {
        this(context);
        init();
        setListener(listener);
    }

    private void init() {
        // Defaults the shown date to today, so a caller that never calls setDate opens on the
        // current day.
        setDate(Calendar.getInstance());
    }

    @NonNull
    private static Context getWrappedContext(Context context) {
        if (isBrokenSamsungDevice()) {
            context = new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog);
        }
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date_picker);

        // The layout holds both pickers; exactly one is made visible and stored in mDatePicker,
        // which every later method reads.
        if (isBrokenSamsungDevice()) {
            findViewById(R.id.date_picker).setVisibility(View.GONE);
            findViewById(R.id.date_picker_old).setVisibility(View.VISIBLE);
            mDatePicker = (DatePicker) findViewById(R.id.date_picker_old);
        } else {
            findViewById(R.id.date_picker).setVisibility(View.VISIBLE);
            findViewById(R.id.date_picker_old).setVisibility(View.GONE);
            mDatePicker = (DatePicker) findViewById(R.id.date_picker);
        }

        mOkButton = (Button) findViewById(R.id.button_ok);
        mCancelButton = (Button) findViewById(R.id.button_cancel);

        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click with no listener does nothing, and neither handler dismisses the dialog,
                // so closing it is left to the listener.
                if (mListener != null) {
                    mListener.onOkClicked(DatePickerDialog.this);
                }
            }
        });
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCancelClicked(DatePickerDialog.this);
                }
            }
        });

        // A bound set after onCreate is never applied, because this is the only place applyMaxDate
        // runs.
        if (isMaxDateSet()) {
            applyMaxDate();
        }

        applyBranding();
        showPicker();
    }

    public void setListener(OkCancelDialog.Listener listener) {
        mListener = listener;
    }

    private void applyMaxDate() {
        mDatePicker.setMaxDate(mMaxDate.getMillis());
    }

    private void applyBranding() {
        mOkButton.setTextColor(mAccentColor);
        mCancelButton.setTextColor(mAccentColor);
    }

    private void showPicker() {
        // Passing a null change listener means user edits do not update mYear, mMonthOfYear or
        // mDayOfMonth; getDate() reads the picker directly instead.
        mDatePicker.init(mYear, mMonthOfYear, mDayOfMonth, null);
    }

    private boolean isMaxDateSet() {
        return mMaxDate != null && mMaxDate.getSeconds() > 0;
    }

    public void setDate(Calendar calendar) {
        mYear = calendar.get(Calendar.YEAR);
        mMonthOfYear = calendar.get(Calendar.MONTH);
        mDayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public void setMaxDate(Timestamp maxDate) {
        mMaxDate = maxDate;
    }

    public void setAccentColor(int color) {
        mAccentColor = color;
    }

    /**
     * Starts from the current instant, so hour, minute, second and millisecond keep the time of
     * the call and only year, month and day come from the picker. Needs onCreate to have run,
     * since mDatePicker is set there.
     */
    public Calendar getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        return calendar;
    }

    /**
     * Samsung devices running Android 5.x get their context wrapped with a Holo theme and use the old date picker.
     * This is the check for such a configuration.
     */
    private static boolean isBrokenSamsungDevice() {
        boolean affectedVersions = isBetweenAndroidVersions(Build.VERSION_CODES.LOLLIPOP, Build.VERSION_CODES.LOLLIPOP_MR1);
        return Build.MANUFACTURER.equalsIgnoreCase("samsung") && affectedVersions;
    }

    /**
     * Inclusive at both ends, so an SDK_INT equal to either LOLLIPOP or LOLLIPOP_MR1 counts.
     */
    private static boolean isBetweenAndroidVersions(int min, int max) {
        return Build.VERSION.SDK_INT >= min && Build.VERSION.SDK_INT <= max;
    }
}
