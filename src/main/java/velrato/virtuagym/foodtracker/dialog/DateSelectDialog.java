/*
 * Wraps the platform date picker dialog and reads the picked date back as a Calendar.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Lets the user pick a day (the diary's "copy to day"); getCalendar gives the day that is picked.
 */
public class DateSelectDialog extends DatePickerDialog {

    public DateSelectDialog(Context context, OnDateSetListener listener, int year, int month, int dayOfMonth) {
        super(context, listener, year, month, dayOfMonth);
    }

    public Calendar getCalendar() {
        DatePicker datePicker = getDatePicker();
        // Starts from now, so the result keeps the current time of day; set replaces only the
        // date, with the month zero-based as the picker gives it (0 is January).
        Calendar calendar = Calendar.getInstance();
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        return calendar;
    }
}
