/*
 * Lets the user enter the amount, unit and eat time of a food entry and previews the result, with
 * the injected presenter holding all logic. On view creation the dialog shows the keyboard, binds
 * its widgets and wires the buttons, then hands itself and the food instance and definition to the
 * presenter. The presenter fills the widgets back through the public setters. Spinner selections,
 * amount edits and add-unit results flow back to the presenter. The OK button notifies the
 * listener only when the presenter reports a valid save.
 */
package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.ui.dialog.base.BrandAwareBaseDialog;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.dialog.AddUnitDialog;
import velrato.virtuagym.foodtracker.injection.Injector;

import javax.inject.Inject;

/**
 * Dialog to enter the amount of eaten stuff.
 */
public class FoodInstanceDialog extends BrandAwareBaseDialog implements AddUnitDialog.AddUnitDialogListener {

    /**
     * Set by the injector call in the constructor, so it is non-null before onViewCreated runs.
     */
    @Inject
    FoodInstanceDialogPresenter mPresenter;

    /**
     * May stay null; the OK handler checks it before calling.
     */
    private Listener mListener;
    private EditText mAmount;
    private Spinner mUnitsSpinner;
    private Spinner mEatTimeSpinner;
    private Button mOkButton;
    private Button mCancelButton;
    private CheckBox mMatchBarcodeCheck;
    /**
     * Hosts the food item preview that the presenter binds through getRootView.
     */
    private LinearLayout animationListViewItem;
    /**
     * Kept only until onViewCreated passes them to the presenter, which updates the instance's
     * portion, amount, weight and eat time.
     */
    private FoodInstance mFoodInstance;
    private FoodDefinition mFoodDefinition;

    public FoodInstanceDialog(Context context, FoodInstance foodInstance, FoodDefinition foodDefinition) {
        super(context);
        // Injection must come first, because onViewCreated calls the presenter.
        Injector.getViewComponent().inject(this);
        mFoodInstance = foodInstance;
        mFoodDefinition = foodDefinition;
    }

    @Override
    protected int getContentLayoutResId() {
        return R.layout.food_instance_dialog;
    }

    @Override
    protected int getBaseLayoutResId() {
        return R.layout.food_instance_dialog_base;
    }

    @Override
    protected void onViewCreated() {
        showKeyBoard();

        // Views must be found before the buttons are wired and before the presenter calls setters
        // such as setAmount or setPortionOptions.
        initViews();

        initDialogButtons();

        // The presenter prefills the amount, builds the portion list, selects the eat time and
        // draws the preview from here.
        mPresenter.onViewCreated(this, mFoodInstance, mFoodDefinition);
    }

    /**
     * Shows a keyboard to make the optimal use of the dialog view.
     */
    private void showKeyBoard() {
        // Make keyboard pop up
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        InputMethodManager mgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open in addition to the window's visible input state.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Does the initial setup of the views.
     */
    private void initViews() {
        mOkButton = (Button) findViewById(R.id.button_ok);
        mCancelButton = (Button) findViewById(R.id.button_cancel);
        mUnitsSpinner = (Spinner) findViewById(R.id.weight_names);
        mEatTimeSpinner = (Spinner) findViewById(R.id.food_times);
        mAmount = (EditText) findViewById(R.id.amount);
        animationListViewItem = (LinearLayout) findViewById(R.id.animation_list_item);
        mMatchBarcodeCheck = (CheckBox) findViewById(R.id.match_barcode_check);

        // The presenter treats a position equal to its portion count as the "add unit" entry. With
        // 3 portions, index 3 opens AddUnitDialog when there are fewer than 10 portions and the
        // food is unverified.
        mUnitsSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int pos, long id) {
                // call [ mPresenter.onUnitItemSelected ] after the value has changed! therefore use [onItemSelected] only
                mPresenter.onUnitItemSelected(pos);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });

        mEatTimeSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, android.view.View view, int pos, long id) {
                // The index is stored on the food instance and saved as the last eat time
                // preference.
                mPresenter.onEattimeSelected(pos);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });

        mAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field skips the update, so the previous amount and preview stay
                // until a new value is typed.
                if (!mAmount.getText().toString().equals("")) {
                    mPresenter.onAmountTextChanged();
                }
            }
        });
    }

    @Override
    protected void applyBaseBranding() {
        mOkButton.setTextColor(getAccentColor());
        mCancelButton.setTextColor(getAccentColor());
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * Returns the preview item layout, not the window's root view.
     */
    public View getRootView() {
        return animationListViewItem;
    }

    /**
     * Initializes the dialog buttons.
     */
    private void initDialogButtons() {
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; on an invalid amount the presenter has already
                // put an error on the amount field.
                if (mPresenter.onSaveClicked()) {
                    if (mListener != null) {
                        mListener.onPositiveClicked(FoodInstanceDialog.this, mPresenter.getFoodInstance());
                    }
                }
            }
        });

        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * The eat time value is used directly as the spinner position.
     */
    public void setEatTimeSelection(int eatTime) {
        mEatTimeSpinner.setSelection(eatTime);
    }

    public void setAmount(String value) {
        mAmount.setText(value);
    }

    public void setSelectedPortion(int index) {
        mUnitsSpinner.setSelection(index);
    }

    /**
     * Each call replaces the adapter; the presenter appends an "add unit" label after the portions
     * when the definition allows adding portions.
     */
    public void setPortionOptions(String[] values) {
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, values);
        mUnitsSpinner.setAdapter(adapter);
    }

    /**
     * Shows the add unit dialog.
     *
     * @param showDefaultCheckbox Indicates if the default portion checkbox should be shown.
     */
    public void showAddUnitDialog(boolean showDefaultCheckbox) {
        AddUnitDialog unitDialog = new AddUnitDialog(getContext());
        unitDialog.setListener(this);
        unitDialog.showDefaultCheckbox(showDefaultCheckbox);
        // This dialog is the listener, so results return through the two callbacks below.
        unitDialog.build(new AlertDialog.Builder(getContext())).show();
    }

    @Override
    public void onAddUnitDialogPositiveClick(AddUnitDialog dialog) {
        // The presenter stores the new portion, adds it to the list and rebuilds the view.
        mPresenter.onAddUnitDialogPositiveClicked(dialog);
    }

    @Override
    public void onAddUnitDialogNegativeClick() {
        // nothing to do here
    }

    /**
     * Raw text that the presenter parses and validates, including empty input.
     */
    public String getAmountText() {
        return mAmount.getText().toString();
    }

    public void setAmountError(String errorMessage) {
        mAmount.setError(errorMessage);
    }

    /**
     * Receives this dialog and the presenter's updated food instance after a successful save.
     */
    public interface Listener {
        void onPositiveClicked(Dialog dialog, FoodInstance foodInstance);
    }
}
