/*
 * Shows an alert dialog where the user picks a portion unit, an amount and an eating time for one
 * food definition, with a live calorie preview, and on confirm builds or updates a FoodInstance.
 * Callers pass the definition and flags through init, and optionally a food instance, a barcode
 * and a listener, before the dialog is shown. onCreateView then saves the definition locally if
 * asked and restarts a cursor loader, and onLoadFinished fills mFoodPortions, the unit spinner and
 * the amount. The positive button is rewired in onStart so that failed validation keeps the dialog
 * open; when adding to a meal, a definition with no server id is first synced through
 * UnsyncedFoodSender before the instance is stored in MyVelratoApp. Adding a unit through
 * AddUnitDialog saves the portions and reloads them through the same loader.
 */
package velrato.virtuagym.foodtracker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.FoodViewHolder;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.db.FoodDefinition;
import velrato.virtuagym.foodtracker.db.FoodDefinitionDataSource;
import velrato.virtuagym.foodtracker.db.FoodInstance;
import velrato.virtuagym.foodtracker.db.FoodPortion;
import velrato.virtuagym.foodtracker.db.FoodPortionDataSource;
import velrato.virtuagym.foodtracker.sync.UnsyncedFoodSender;
import velrato.virtuagym.foodtracker.ui.adapter.FoodArrayAdapter;
import velrato.virtuagym.foodtracker.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

public class AddFoodDialog extends DialogFragment implements AddUnitDialog.AddUnitDialogListener, LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Day the food is logged for; fillFoodInstance stores the midday timestamp of it.
     */
    private Calendar mDate;

    /**
     * Wraps the preview row; its calorie text is rewritten on every amount or unit change.
     */
    private FoodViewHolder previewViewHolder;

    /**
     * When true, confirm stores the filled instance in MyVelratoApp; when false, confirm only
     * hides the keyboard and notifies the listener.
     */
    private boolean mAddToMeal;
    private boolean mShowFoodTime;
    /**
     * When true, onShown inserts the definition into the local database if it has no local id yet.
     */
    private boolean mSaveDefinition;
    /**
     * Picks both the title text and the positive button label.
     */
    private boolean mEditingInstance;

    /**
     * Loaded portions in reversed order with a gram / ml entry appended; spinner positions index
     * straight into this list, and the position equal to its size is the "add unit" entry.
     */
    private ArrayList<FoodPortion> mFoodPortions;

    /**
     * A non-empty value shows the match-barcode checkbox, already checked.
     */
    String mBarcodeToLink;

    @InjectView(R.id.food_times_holder) RelativeLayout foodTimesHolder;

    @InjectView(R.id.weight_names) Spinner unitsSpinner;
    @InjectView(R.id.food_times) Spinner timesSpinner;
    @InjectView(R.id.amount) EditText mAmount;
    @InjectView(R.id.time) TextView mTime;

    @InjectView(R.id.animation_list_item) LinearLayout animationListViewItem;

    @InjectView(R.id.match_barcode_check)
    public CheckBox mMatchBarcodeCheck;

    /**
     * Created in onCreateDialog and read by the loader's background load.
     */
    private FoodPortionDataSource foodPortionDataSource;

    //foodinstance to edit, if empty --> add new foodinstance
    public FoodInstance mFoodInstance;
    /**
     * Must be set through init before the dialog is created, since nearly every method reads it;
     * the sync callback replaces it with the synced definition.
     */
    public FoodDefinition mFoodDefinition;

    /**
     * Must be set before the positive button is pressed; the paths without a sync call it without
     * a null check.
     */
    NoticeDialogListener mListener;

    /**
     * A non-null instance puts the dialog in edit mode: its eating time, amount and portion are
     * preselected, and preview refreshes write into it.
     */
    public void setFoodInstance(FoodInstance currentFoodInstance) {
        mFoodInstance = currentFoodInstance;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is dropped together with the views. A sync callback that completes after
        // this skips its work.
        mListener = null;
        ButterKnife.reset(this);
    }


    /**
     * Receives the positive click of this dialog.
     * The dialog is passed so the listener can query it.
     */
    public interface NoticeDialogListener {
        public void onDialogPositiveClick(AddFoodDialog dialog);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        foodPortionDataSource = new FoodPortionDataSource();

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View mView = inflater.inflate(R.layout.add_food_dialog, null);
        // Fills the annotated fields from the inflated layout; every view access below depends on
        // this running first.
        ButterKnife.inject(this, mView);

        // The preview reuses the list row layout, filled from the definition, with its action
        // button and validated icon hidden.
        previewViewHolder = new FoodViewHolder(animationListViewItem);
        FoodArrayAdapter.fillViewHolder((previewViewHolder), mFoodDefinition, getActivity());
        View validatedImage = animationListViewItem.findViewById(R.id.validated_image);
        previewViewHolder.button.setVisibility(View.GONE);
        validatedImage.setVisibility(View.GONE);

        // Runs after injection because it needs timesSpinner.
        setPrefilledTime();

        if (!mShowFoodTime) {
            foodTimesHolder.setVisibility(View.GONE);
        }

        mAmount.addTextChangedListener(new TextWatcher() {
                                           @Override
                                           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                           }

                                           @Override
                                           public void onTextChanged(CharSequence s, int start, int before, int count) {

                                           }

                                           @Override
                                           public void afterTextChanged(Editable s) {
                                               // An empty field leaves the previous preview in
                                               // place; other unparsable text reaches
                                               // fillFoodInstance and is counted as an amount of 0.
                                               if(!(mAmount.getText().toString().equals(""))) {
                                                   refreshCaloriesPreviewText();
                                               }
                                           }
                                       }
        );

        // The food name is substituted into the chosen title string.
        String foodNameTitle = String.format(getActivity().getResources().getString(mEditingInstance ? R.string.edit_food : R.string.how_much_eat), mFoodDefinition.name);

        TextView textView = new TextView(getActivity());
        textView.setText(foodNameTitle);
        textView.setMaxLines(1);
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(mView)
        // Add action buttons
        .setPositiveButton(mEditingInstance ? R.string.save : R.string.action_add, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // handled by the listener set in onStart
            }
        })
                .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
                    // Hides the keyboard before dismissing so it does not stay open over the
                    // activity.
                    public void onClick(DialogInterface dialog, int id) {
                        removeKeyboard();
                        AddFoodDialog.this.dismiss();
                    }
                });


        // Both null and empty mean there is no barcode to link, and the checkbox keeps its layout
        // visibility.
        if (mBarcodeToLink!=null && !mBarcodeToLink.equals("")) {
            mMatchBarcodeCheck.setVisibility(View.VISIBLE);

            mMatchBarcodeCheck.setChecked(true);
            mMatchBarcodeCheck.setText(R.string.match_barcode);

        }

        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // removeKeyboard calls getActivity, which returns null once the fragment is detached.
        if (isAdded()) {
            removeKeyboard();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //override onclicklistener to prevent dialog from dismissing automatically
        AlertDialog d = (AlertDialog) getDialog();
        if (d != null) {
            // getButton only returns the button after the dialog has been shown, which is why the
            // listener is replaced here instead of in onCreateDialog; the dialog now closes only
            // through the explicit dismiss calls below.
            Button positiveButton = d.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validate()) {
                        if (mAddToMeal) {
                            // A null id means the definition is not on the server yet; the synced
                            // definition replaces the field before fillFoodInstance runs, so the
                            // stored instance refers to it.
                            if (mFoodDefinition.id == null) {
                                UnsyncedFoodSender s = new UnsyncedFoodSender(getActivity(), new UnsyncedFoodSender.OnSyncedListener() {
                                    @Override
                                    public void onSyncSucces(FoodDefinition syncedFoodDefinition) {
                                        //set the new returned definition
                                        mFoodDefinition = syncedFoodDefinition;
                                        if (mListener == null) {
                                            return;
                                        }
                                        FoodInstance fi = fillFoodInstance();

                                        MyVelratoApp.addFoodInstance(fi);
                                        mListener.onDialogPositiveClick(AddFoodDialog.this);
                                        AddFoodDialog.this.dismiss();

                                    }

                                    @Override
                                    public void onSyncFailed() {
                                        if (mListener == null) {
                                            return;
                                        }
                                        // On failure a toast is shown and the dialog closes
                                        // without storing an instance.
                                        Toast.makeText(getActivity(), R.string.sync_notification_title_error_no_internet, Toast.LENGTH_LONG).show();

                                        //close the dialog anyway when we can't sync
                                        AddFoodDialog.this.dismiss();
                                    }
                                });
                                s.showSyncFoodDefinition(mFoodDefinition);
                            } else {
                                // The definition already has an id, so the instance is stored
                                // directly with no sync.
                                FoodInstance fi = fillFoodInstance();
                                MyVelratoApp.addFoodInstance(fi);
                                AddFoodDialog.this.dismiss();
                                mListener.onDialogPositiveClick(AddFoodDialog.this);
                            }
                        } else {
                            //hide keyboard
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                            // Without adding to a meal nothing is stored here; the listener
                            // receives the dialog and can read its state, for example through
                            // fillFoodInstance.
                            imm.hideSoftInputFromWindow(mAmount.getWindowToken(), 0);
                            mListener.onDialogPositiveClick(AddFoodDialog.this);
                            AddFoodDialog.this.dismiss();
                        }
                    }
                }
            });
        }
    }

    /**
     * removes keyboard if visible
     */
    private void removeKeyboard() {
        // If an EditText has focus, the keyboard is hidden through its window token; otherwise the
        // window's soft input mode is set to always hidden.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        View f = getActivity().getCurrentFocus();
        if (f != null && f.getWindowToken() != null && EditText.class.isAssignableFrom(f.getClass())) {
            imm.hideSoftInputFromWindow(f.getWindowToken(), 0);
        }  else {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /* init dialog with data */
    public void init(FoodDefinition definition, boolean saveDefinition, Calendar calendar, boolean addToMeal, boolean editingInstance) {
        // Shows the eating-time row by default.
        init(definition, saveDefinition, calendar, addToMeal, editingInstance, true);
    }

    /**
     * Stores state only; the views do not exist yet, so the fields are read later in
     * onCreateDialog and onShown.
     */
    public void init(FoodDefinition definition, boolean saveDefinition, Calendar calendar, boolean addToMeal, boolean editingInstance, boolean showFoodTime) {
        this.mFoodDefinition = definition;
        mAddToMeal = addToMeal;
        this.mShowFoodTime = showFoodTime;
        this.mSaveDefinition = saveDefinition;
        this.mDate = calendar;
        this.mEditingInstance = editingInstance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs on every view creation, so each one saves the definition if needed and reloads the
        // portions.
        onShown();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void onShown() {
        if (mSaveDefinition) {
            FoodDefinitionDataSource datasource = new FoodDefinitionDataSource();
            //insert the food in local
            if (mFoodDefinition.localFoodId == null) {
                // The insert returns the definition with its new localFoodId, and the portions are
                // saved under that id so the loader can find them.
                mFoodDefinition = datasource.insertFoodDefinition(mFoodDefinition, false);
                if (mFoodDefinition.portions != null) {
                    FoodPortion.updateFoodPortions(mFoodDefinition.localFoodId, mFoodDefinition.portions);
                }
            }
        }
        // Restarting loader 0 drops any earlier result and loads again, which also triggers
        // onLoadFinished again.
        getLoaderManager().restartLoader(0, null, AddFoodDialog.this);
    }

    /**
     * When mFoodInstance is null, fillFoodInstance creates a new instance and it is kept, so after
     * the first refresh the loader reads the portions by the instance's food id. Each call also
     * writes the eat-time preferences in fillFoodInstance. Needs mFoodPortions to be loaded.
     */
    private void refreshCaloriesPreviewText() {
        this.mFoodInstance = fillFoodInstance(mFoodInstance);
        previewViewHolder.cals.setText(mFoodInstance.getKcalText(getActivity(), NutrientType.KCAL, true));
    }

    public void setBarcodeToLink( String barcode) {
        this.mBarcodeToLink = barcode;
    }

    public String getBarcodeToLink() {
        return mBarcodeToLink;
    }

    public void setListener(NoticeDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Context context = getActivity().getApplicationContext();
        return new CursorLoader(context) {
            @Override
            public Cursor loadInBackground() {
                // An edited instance's food id takes precedence over the definition's.
                long foodId = mFoodDefinition.localFoodId;
                if (mFoodInstance != null) {
                    foodId = mFoodInstance.localFoodID;
                }
                Cursor cursor = foodPortionDataSource.getFoodPortions(foodId);
                return cursor;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loaded list also becomes the definition's portions before setWeights reverses it and
        // extends it.
        mFoodPortions = (ArrayList<FoodPortion>) foodPortionDataSource.getAllPortionsFromCursor(data);
        mFoodDefinition.portions = mFoodPortions;
        setWeights(true);
        // Forces the keyboard open so the amount can be typed right away.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        // Runs after setWeights so that a unit is selected and the amount is filled before
        // calories are computed.
        refreshCaloriesPreviewText();

    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    private void setPrefilledTime() {
        if (mFoodInstance != null) {
            // The stored eat time is used directly as a spinner position.
            timesSpinner.setSelection((int) mFoodInstance.eatTime);
        } else {
            timesSpinner.setSelection(DateUtils.getCurrentEattime());
        }
    }

    /**
     * Example: loaded portions [A, B] become [B, A], default_index is 2, and gram / ml is appended
     * at index 2. If the definition allows adding portions, the adapter holds [B, A, gram / ml,
     * add unit]. The selection is the matching portion if one is found, otherwise the default
     * portion, otherwise index 2.
     */
    public void setWeights(boolean addGramMl) {
        try {
            Collections.reverse(mFoodPortions);

            // Taken before gram / ml is appended, so it equals the index that entry gets.
            int default_index = mFoodPortions.size();
            if (addGramMl) {
                JSONObject gram_object = new JSONObject();
                gram_object.put("name", "gram / ml");
                gram_object.put("weight", 1);
                gram_object.put("amount", 1.0);
                gram_object.put("unit", "gram / ml");
                gram_object.put("default", false);
                // Weight 1 per amount 1 makes the weight equal the typed amount: an amount of 150
                // with this unit gives a weight of 150 in fillFoodInstance.
                FoodPortion weight = new FoodPortion(99, gram_object);
                mFoodPortions.add(weight);
            }
            boolean addPortion = false;

            if (mFoodDefinition.allowedToAddPortions()) {
                addPortion = true;
            }

            // Spinner Drop down elements
            String[] array_spinner = new String[addPortion ? mFoodPortions.size()+1 : mFoodPortions.size()];

            // index of the last eaten portion or the portion of the edited instance
            int selectedIndex = -1;

            for (int i = 0; i < mFoodPortions.size(); i++) {
                array_spinner[i] = mFoodPortions.get(i).getName(true);

                // && binds tighter than ||, so the last-eaten match applies only to non-meals,
                // while the edited instance's portion matches for meals too. When several entries
                // match, the last one wins.
                if (!isMeal() && mFoodPortions.get(i).getId() == mFoodDefinition.lastEatenPortionId || (mFoodInstance != null && mFoodInstance.portionID == mFoodPortions.get(i).getId())) {
                    selectedIndex = i;
                }
                // If several portions are marked default, the last one wins.
                if (mFoodPortions.get(i).getIs_default()) {
                    default_index = i;
                }
            }

            if (addPortion) {
                array_spinner[mFoodPortions.size()] = getActivity().getResources().getString(R.string.add_unit);
            }

            //set the weightspinner
            ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, array_spinner);
            unitsSpinner.setAdapter(adapter);

            // use last eaten weight, if present
            if (selectedIndex >= 0) {
                unitsSpinner.setSelection(selectedIndex);
            } else {
                // fall back to the default portion, or gram / ml when there is none
                unitsSpinner.setSelection(default_index);
            }
            unitsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                    // Position size is the "add unit" entry; the add-unit dialog opens only for
                    // fewer than 10 portions and unverified definitions, and the selection first
                    // jumps back to position 0.
                    if (pos == mFoodPortions.size() && mFoodPortions.size() < 10 && !mFoodDefinition.isVerified) {
                        unitsSpinner.setSelection(0);
                        showAddUnitDialog((mFoodPortions.size() > 0));
                    } else {
                        refreshCaloriesPreviewText();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Runs after the spinner is filled, so the amount refers to the selected unit.
            setAmount();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setAmount() {

        // Priority: the edited amount, then a non-zero last eaten amount, then 1 when a default
        // portion exists, then DEFAULT_AMOUNT. Math.round turns 2.5 into "3".
        if (mFoodInstance != null) {
            mAmount.setText("" + Math.round(mFoodInstance.amount));
        } else if (mFoodDefinition.lastEatenAmount != null && mFoodDefinition.lastEatenAmount != 0.0) {
            mAmount.setText("" + Math.round(mFoodDefinition.lastEatenAmount));
        } else if (mFoodDefinition.getDefaultPortion() != null) {
            mAmount.setText("1");
            mAmount.selectAll();
        } else {

            mAmount.setText("" + FoodInstance.DEFAULT_AMOUNT);
            mAmount.selectAll();
        }

        // Clearing focus and requesting it again triggers select-all-on-focus, so typing replaces
        // the prefilled amount.
        mAmount.setSelectAllOnFocus(true);
        mAmount.clearFocus();
        mAmount.requestFocus();
    }

    // type 1 marks a meal
    private boolean isMeal() {
        return mFoodDefinition.type == 1;
    }

    @Override
    public void onAddUnitDialogPositiveClick(AddUnitDialog dialog) {
        // A new default portion clears the flag on all others, so at most one stays default.
        if (dialog.mFoodPortion.getIs_default()) {
            for (FoodPortion portion : mFoodPortions) {
                portion.setIs_default(0);
            }
        }
        mFoodPortions.add(dialog.mFoodPortion);
        // The portions are saved before the list is cleared, because the save reads the list. The
        // reload runs in the background, so the clear happens before onLoadFinished refills the
        // list from the database.
        FoodPortion.updateFoodPortions(mFoodDefinition.localFoodId, mFoodPortions);
        this.getLoaderManager().restartLoader(0, null, this);
        mFoodPortions.clear();
        unitsSpinner.invalidate();
    }

    @Override
    public void onAddUnitDialogNegativeClick() {

    }

    private void showAddUnitDialog(boolean showDefaultCheckbox) {
        // The default checkbox is offered only when portions already exist.
        AddUnitDialog unitDialog = new AddUnitDialog(getActivity());
        unitDialog.setListener(this);
        unitDialog.showDefaultCheckbox(showDefaultCheckbox);
        unitDialog.build(new AlertDialog.Builder(getActivity())).show();
    }

    /**
     * Examples: "", "." and "," get the empty-value error; "-1", "1e7" (10000000 > 999999) and
     * "1,5" (parseDouble accepts no comma decimals) get the invalid-value error; "12.5" passes.
     */
    private boolean validate() {
        String amountText = mAmount.getText().toString();
        boolean validated = true;

        // Rejects empty input and a lone "." or ",", which the parse below cannot handle. Other
        // unparsable text is rejected as invalid below.
        if (amountText == null || amountText.isEmpty() || mAmount.getText().toString().equals("") || mAmount.getText().toString().equals(".") || mAmount.getText().toString().equals(",")) {
            mAmount.setError(getActivity().getResources().getString(R.string.please_enter_value));
            return false;
        }

        boolean invalid;
        try {
            invalid = (Double.parseDouble(mAmount.getText().toString()) > 999999) || (Double.parseDouble(mAmount.getText().toString()) < 0);
        } catch (NumberFormatException e) {
            invalid = true;
        }

        if (invalid) {
            mAmount.setError(getActivity().getResources().getString(R.string.invalid_value));
            validated = false;
        }

        return validated;
    }

    public FoodInstance fillFoodInstance() {
        // Null makes the overload build a fresh instance.
        return fillFoodInstance(null);
    }

    public FoodInstance fillFoodInstance(FoodInstance foodInstanceToUpdate) {
        Double amount_eaten;
        try {
            amount_eaten = Double.parseDouble(mAmount.getText().toString());
        } catch (NumberFormatException e) {
            amount_eaten = 0.0;
        }

        // The portion weight is truncated to an int before multiplying: weight 28.6 and amount 2
        // give 28 * 2 = 56.0. The selected spinner position must be a real portion, not the "add
        // unit" entry.
        Double weight = mFoodPortions.get(unitsSpinner.getSelectedItemPosition()).getWeight().intValue() * amount_eaten;
        // The eating time is stored as the spinner position.
        int eattime = timesSpinner.getSelectedItemPosition();
        long tsNow = DateUtils.getTimestampOfNow();

        // Written on every call, including the calorie preview refreshes, not only on confirm.
        MyVelratoApp.prefs.setInt("last_eat_time", eattime);
        MyVelratoApp.prefs.setLong("timestamp_last_food_added", tsNow);

        //when NO food instance filled from outside, make a new one
        long date = DateUtils.getTimestampOfMidday(mDate);
        // The midday timestamp of mDate, computed above, becomes the instance's date.
        FoodInstance f = new FoodInstance();
        //when FoodInstance filled from outide, update it
        if (foodInstanceToUpdate != null) {
            f = foodInstanceToUpdate;
        }

        // The same selected portion and definition are written whether the instance is new or
        // being updated.
        f.setRequiredInstanceData(weight, amount_eaten, date, eattime, mFoodPortions.get(unitsSpinner.getSelectedItemPosition()), mFoodDefinition);

        return f;
    }

}
