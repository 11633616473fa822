/*
 * Collects a custom food portion (a name, a weight and a unit) in an alert dialog and hands it to
 * a listener as a FoodPortion. The caller sets the listener and showDefaultCheckbox, then calls
 * build. Build inflates the form, fills the name suggestions from the portions string array and
 * attaches the buttons to the given Builder. onCreate later relies on the views that build
 * assigned. Picking a suggested name fills in its preset weight, and a valid positive click stores
 * the result in mFoodPortion before calling the listener, so the listener reads it from the dialog
 * it receives.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.db.FoodPortion;
import velrato.virtuagym.foodtracker.domain.util.LayoutUtils;
import velrato.virtuagym.foodtracker.presentation.widget.autocomplete.InstantAutoComplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AddUnitDialog extends AlertDialog {

    AddUnitDialogListener mListener;
    View mView;
    public EditText mUnitAmount;
    public InstantAutoComplete mUnitName;
    public Spinner mUnitSpinner;
    public CheckBox mDefaultCheckbox;
    /**
     * Parallel to portionsAmounts: the name at index i has its default weight at index i, and
     * build appends to both together so they stay the same length.
     */
    List<String> portionsNames = new ArrayList<String>();
    List<String> portionsAmounts = new ArrayList<String>();
    public boolean showDefault = false;
    public boolean isDefault = false;

     /**
      * Set only by a valid positive click, just before the listener is called; it stays null
      * otherwise.
      */
     public FoodPortion mFoodPortion;

    /**
     * Receives the result of the dialog's positive and negative buttons.
     */
    public interface AddUnitDialogListener {

        void onAddUnitDialogPositiveClick(AddUnitDialog dialog);

        void onAddUnitDialogNegativeClick();
    }

    public AddUnitDialog(Context context) {
        super(context);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the listener once the window is gone stops later clicks from reaching it; the
        // button handlers check for null before calling it.
        mListener = null;
    }

    public void setListener(AddUnitDialogListener mListener) {
        this.mListener = mListener;
    }

    public void showDefaultCheckbox(boolean show) {
        showDefault = show;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUnitName is assigned in build, so build must run before the dialog is created.
        mUnitName.requestFocus();
    }

    public Builder build(final Builder builder) {


        // Get the layout inflater
        LayoutInflater inflater = getLayoutInflater();
        mView = inflater.inflate(R.layout.add_unit_dialog, null);
        mUnitName = (InstantAutoComplete) mView.findViewById(R.id.unit_name);
        mUnitAmount = (EditText) mView.findViewById(R.id.unit_amount);
        mUnitSpinner = (Spinner) mView.findViewById(R.id.food_units);
        mDefaultCheckbox = (CheckBox) mView.findViewById(R.id.is_default);
        // showDefault is read here, so showDefaultCheckbox only takes effect if it is called
        // before build.
        if (showDefault) {
            mDefaultCheckbox.setVisibility(View.VISIBLE);
        }

        mUnitName.setFilters(new InputFilter[]{LayoutUtils.getNoEmoticonsFilter(), LayoutUtils.getNoDigitsFilter()});


        // This is important to make sure that the Android keyboard opens up automatically and can be used right away
        InputMethodManager imm = (InputMethodManager) MyVelratoApp.getAppContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mUnitName, InputMethodManager.SHOW_IMPLICIT);

        String[] portions = builder.getContext().getResources().getStringArray(R.array.portions);
        for (String portion : portions) {
            // Each entry is split on ';' into a name and an optional weight: 'cup;240' gives name
            // 'cup' and amount '240', while 'slice' gives 'slice' and the fallback '100'.
            ArrayList<String> portionData = new ArrayList<String>(Arrays.asList(portion.split(";")));
            portionsNames.add(portionData.get(0)); // name
            portionsAmounts.add(portionData.size() <= 1 ? "100" : portionData.get(1)); //weight
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(builder.getContext(),
                android.R.layout.simple_list_item_1, portionsNames );

        mUnitName.setAdapter(adapter);
        // A threshold of 0 lets suggestions appear before anything is typed.
        mUnitName.setThreshold(0);
        mUnitName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos,
                                    long id) {
                // pos indexes the filtered suggestion list, not portionsNames, so the clicked text
                // is looked up by name instead; with duplicate names, indexOf returns the first
                // one's weight.
                mUnitAmount.setText(portionsAmounts.get(portionsNames.indexOf(((TextView) arg1).getText().toString())));
            }
        });

        builder.setView(mView)
                // Add action buttons
                .setPositiveButton(R.string.add_unit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        //check for name, number failures
                        if (mUnitName.getText().toString().trim().equals("")) {
                            Toast.makeText(MyVelratoApp.getAppContext(),
                                    builder.getContext().getResources().getString(R.string.please_enter_name),
                                    Toast.LENGTH_LONG).show();
                        }
                        else if (mUnitAmount.getText().toString().trim().equals("")) {
                            Toast.makeText(MyVelratoApp.getAppContext(),
                                    builder.getContext().getResources().getString(R.string.please_enter_value),
                                    Toast.LENGTH_LONG).show();
                        }
                        else {
                            Integer weight;
                            try {
                                // Only whole numbers parse: '150' and '-3' work, while '1.5',
                                // '12g' or a value beyond the int range throws, shows the same
                                // prompt as an empty amount, and builds nothing.
                                weight = Integer.valueOf(mUnitAmount.getText().toString().trim());
                            } catch (NumberFormatException e) {
                                Toast.makeText(MyVelratoApp.getAppContext(),
                                        builder.getContext().getResources().getString(R.string.please_enter_value),
                                        Toast.LENGTH_LONG).show();
                                return;
                            }
                            mFoodPortion = new FoodPortion();
                            // The name is stored untrimmed even though the check above trims it,
                            // so ' cup ' keeps its spaces.
                            mFoodPortion.setName(mUnitName.getText().toString());
                            mFoodPortion.setWeight(weight);
                            // The amount is fixed at 1.0; the typed value goes to weight instead.
                            mFoodPortion.setAmount(1.0);
                            mFoodPortion.setUnit(mUnitSpinner.getSelectedItem().toString());
                            // This reads as (!checked && showDefault) ? 0 : 1: the portion is
                            // non-default only when the checkbox is shown and unchecked, and a
                            // hidden checkbox always gives 1.
                            mFoodPortion.setIs_default(!mDefaultCheckbox.isChecked() && showDefault ? 0 : 1);
                            if (mListener != null) {
                                mListener.onAddUnitDialogPositiveClick(AddUnitDialog.this);
                            }
                            AddUnitDialog.this.dismiss();
                        }
                    }
                })
                .setTitle(R.string.add_unit)
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mListener != null) {
                            mListener.onAddUnitDialogNegativeClick();
                        }
                        AddUnitDialog.this.dismiss();
                    }
                });


        return builder;
    }

}
