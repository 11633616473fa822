/*
 * Copies the seven view fields of an AddFoodDialog from views found by id in a source, and clears
 * them again. inject looks up each id and casts the view to the field's widget type, and reset
 * sets the same fields back to null so the fragment stops holding views it no longer shows.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.virtuagym.foodtracker.R;

public class AddFoodDialog$$ViewInjector {
  /**
   * The third argument names the target field for the message given when a required id is not
   * found. Each cast must match the widget type in the layout, or a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, AddFoodDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.food_times_holder, "field 'foodTimesHolder'");
    target.foodTimesHolder = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.weight_names, "field 'unitsSpinner'");
    target.unitsSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.food_times, "field 'timesSpinner'");
    target.timesSpinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = (EditText) view;
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = (TextView) view;
    view = finder.findRequiredView(source, R.id.animation_list_item, "field 'animationListViewItem'");
    target.animationListViewItem = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.match_barcode_check, "field 'mMatchBarcodeCheck'");
    target.mMatchBarcodeCheck = (CheckBox) view;
  }

  /**
   * Must null exactly the fields that inject sets, so the two methods change together.
   */
  public static void reset(AddFoodDialog target) {
    target.foodTimesHolder = null;
    target.unitsSpinner = null;
    target.timesSpinner = null;
    target.mAmount = null;
    target.mTime = null;
    target.animationListViewItem = null;
    target.mMatchBarcodeCheck = null;
  }
}
