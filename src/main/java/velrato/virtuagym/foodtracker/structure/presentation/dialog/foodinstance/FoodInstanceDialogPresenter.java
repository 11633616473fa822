package velrato.virtuagym.foodtracker.structure.presentation.dialog.foodinstance;

import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.dialog.AddUnitDialog;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.FoodInstanceListItemMapper;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.view.adapter.viewholder.FoodInstanceItemViewHolder;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter in the context of MVP pattern for the [FoodInstanceDialog]
 */

public class FoodInstanceDialogPresenter {

    @Inject FoodInstanceListItemMapper mFoodInstanceListItemMapper;
    @Inject ResourceRetriever mResourceRetriever;

    private FoodInstanceDialog mView;
    private FoodInstance mFoodInstance;
    private FoodDefinition mFoodDefinition;
    private List<FoodPortion> mPortions;
    private int mSelectedPortionPosition;

    @Inject
    public FoodInstanceDialogPresenter() {
        //required by dagger
    }

    /**
     * Called when the view is created
     *
     * @param dialog         the dialog
     * @param foodInstance   the current food instance
     * @param foodDefinition the food definition of the current food instance
     */
    public void onViewCreated(FoodInstanceDialog dialog, FoodInstance foodInstance, FoodDefinition foodDefinition) {
        mView = dialog;
        mFoodInstance = foodInstance;
        mFoodDefinition = foodDefinition;
        updateView();
    }

    /**
     * This methods updates all necessary parts of the view
     */
    private void updateView() {
        updatePortion();
        updateEattime();
        updatePreview();
    }

    /**
     * This method updates the eattime part of the view
     */
    private void updateEattime() {
        // The eat time value is used straight as the spinner position, so eat time values must
        // line up with the spinner entries.
        mView.setEatTimeSelection((int) mFoodInstance.getEatTime());
    }

    /**
     * This method updates the portion part of the view
     */
    private void updatePortion() {
        setPrefilledAmount();
        setPortions();
    }

    /**
     * This methods updates the preview of the view
     */
    private void updatePreview() {
        // mPortions is null until setPortions runs, so text or selection events that fire earlier
        // do not touch the preview.
        if (mPortions != null) {
            mFoodInstance.setFoodPortion(getSelectedPortion());
            FoodInstanceItem item = mFoodInstanceListItemMapper.fromModels(mFoodInstance, mFoodDefinition);
            // A new holder is made on each refresh and bound to the same preview row, so it only
            // redraws that row and keeps no state.
            FoodInstanceItemViewHolder viewHolder = new FoodInstanceItemViewHolder(mView.getRootView(), null);
            viewHolder.bind(item, NutrientType.KCAL, false, false);
            viewHolder.hideInfoButton();
        }
    }

    /**
     * Pre-fill the amount-EditText-field
     */
    private void setPrefilledAmount() {
        // Prefill amount:
        // - if the foodInstance was already created, prefill with the current amount
        // - otherwise prefill with the lastEatenAmount
        String amount = String.valueOf(FoodInstance.DEFAULT_AMOUNT);
        // An amount already on the instance wins, then a non-zero last eaten amount, then "1" when
        // a default portion exists. Otherwise DEFAULT_AMOUNT is used.
        if (mFoodInstance != null && mFoodInstance.getAmount() != null) {
            amount = roundWithoutZero(mFoodInstance.getAmount());
        } else if (mFoodDefinition.getLastEatenAmount() != null && mFoodDefinition.getLastEatenAmount() != 0) {
            amount = roundWithoutZero(mFoodDefinition.getLastEatenAmount());
        } else if (mFoodDefinition.getDefaultPortion() != null) {
            amount = "1";
        }
        mView.setAmount(amount);
    }

    /**
     * Sets the portions and selects the prefilled portion. Decides if portions are creatable by the user "Add Unit".
     */
    private void setPortions() {
        boolean firstCall = mPortions == null;
        mPortions = mFoodDefinition.getPortions();
        final String gramMl = "gram / ml";
        // A gram / ml portion of weight 1 is appended, so an entered amount of 150 gives a weight
        // of 150.
        FoodPortion genericPortion = new FoodPortion(99, gramMl, 1, 1.0, gramMl, false);
        // The definition's own list is appended to, so the generic portion is added only on the
        // first call, as updateView calls this again after every added unit.
        if (firstCall) {
            mPortions.add(genericPortion);
        }

        int additionalItem = (mFoodDefinition.allowedToAddPortions()) ? 1 : 0;
        // The extra slot holds the "add unit" entry at index mPortions.size(), which
        // onUnitItemSelected treats as the add action.
        String[] items = new String[mPortions.size() + additionalItem];

        for (FoodPortion portion : mPortions) {
            // indexOf returns the first equal element, so portions that compare equal would all
            // write to that first slot.
            items[mPortions.indexOf(portion)] = portion.getDisplayableName(true);
        }

        if (mFoodDefinition.allowedToAddPortions()) {
            items[mPortions.size()] = mResourceRetriever.getString(R.string.add_unit);
        }

        mView.setPortionOptions(items);
        setSelectedPortion(getSelectedPortionIndex(mPortions));
    }

    /**
     * Returns the index of the prefilled portion of the given [portions] list.
     *
     * @param portions The list of [FoodPortion]s to select from.
     * @return Integer The index of the prefilled portion in the given list.
     */
    private int getSelectedPortionIndex(List<FoodPortion> portions) {
        int selectedIndex = 0;

        // Portions are matched in this order: the instance's remote portion id, then its local id,
        // then the last eaten portion, then the default flag. If nothing matches, index 0 is used.
        if (mFoodInstance.getRemotePortionId() > 0) {
            for (FoodPortion portion : portions) {
                if (portion.getRemoteId() == mFoodInstance.getRemotePortionId()) {
                    return portions.indexOf(portion);
                }
            }
        }

        if (mFoodInstance.getLocalPortionId() > 0) {
            for (FoodPortion portion : portions) {
                if (portion.getLocalPortionId() == mFoodInstance.getLocalPortionId()) {
                    return portions.indexOf(portion);
                }
            }
        }

        if (mFoodDefinition.getLastEatenPortionId() > 0) {
            for (FoodPortion portion : portions) {
                if (portion.getRemoteId() == mFoodDefinition.getLastEatenPortionId()) {
                    return portions.indexOf(portion);
                }
            }
        }

        for (FoodPortion portion : portions) {
            if (portion.getDefault()) {
                selectedIndex = portions.indexOf(portion);
                break;
            }
        }

        return selectedIndex;
    }

    /**
     * Removes trailing zeros from double values that represent whole numbers.
     */
    private String roundWithoutZero(double value) {
        String result = String.valueOf(value);
        // Whole numbers lose their decimal part: 2.0 becomes "2" while 2.5 stays "2.5".
        if (value % 1 == 0) {
            result = String.valueOf(Math.round(value));
        }
        return result;
    }

    /**
     * Called when a unit/portion is selected
     *
     * @param position the position of the unit
     */
    public void onUnitItemSelected(int position) {
        // if we select the last item from the list (The one that opens add_unit dialog)
        // add the new portions
        if (position == mPortions.size() && mPortions.size() < 10 && !mFoodDefinition.isVerified()) {
            // Set the selection back to the first item
            setSelectedPortion(0);
            showAddUnitDialog(mPortions.size() > 0);
        } else {
            // Taking the add-unit path needs fewer than 10 portions and an unverified definition.
            // Otherwise that same position is passed on to setSelectedPortion.
            setSelectedPortion(position);
            updateFoodInstance();
            updatePreview();
        }
    }

    /**
     * This updates the member for the currently selected portion position
     *
     * @param position The position to remember
     */
    private void setSelectedPortion(int position) {
        mSelectedPortionPosition = position;
        mView.setSelectedPortion(position);
        mFoodInstance.setFoodPortion(getSelectedPortion());
    }

    /**
     * Returns the currently selected portion
     */
    private FoodPortion getSelectedPortion() {
        return mPortions.get(mSelectedPortionPosition);
    }

    /**
     * Shows the [AddUnitDialog]
     *
     * @param showDefaultCheckbox if the default portion flag should be shown
     */
    private void showAddUnitDialog(boolean showDefaultCheckbox) {
        mView.showAddUnitDialog(showDefaultCheckbox);
    }

    /**
     * Called when positive [AddUnitDialog] button is clicked.
     *
     * @param dialog the dialog holding the new portion
     */
    public void onAddUnitDialogPositiveClicked(AddUnitDialog dialog) {
        // A new default portion clears the flag on all existing ones, so only one portion stays
        // the default.
        if (dialog.mFoodPortion.getIs_default()) {
            for (FoodPortion portion : mPortions) {
                portion.setDefault(false);
            }
        }
        // The new portion is stored first, and its local id is set before conversion so that the
        // model added to the list carries that id.
        long newLocalId = dialog.mFoodPortion.insert();
        dialog.mFoodPortion.setLocalPortionId(newLocalId);

        mPortions.add(dialog.mFoodPortion.toNewModel());

        updateView();
    }

    public FoodInstance getFoodInstance() {
        return mFoodInstance;
    }

    /**
     * Called when save button is clicked.
     *
     * @return Indicates if the save was successful.
     */
    public boolean onSaveClicked() {
        boolean added = validateAmount();
        if (added) {
            updateFoodInstance();
            setTimeLastFoodAdded();
        }
        return added;
    }

    /**
     * Stores the time when the last food was added to the prefs.
     */
    private void setTimeLastFoodAdded() {
        MyVelratoApp.prefs.setLong("timestamp_last_food_added", Timestamp.now().getSeconds());
    }

    private boolean validateAmount() {
        boolean valid = false;
        String amountText = mView.getAmountText();
        // Empty text or a lone separator gives the "please enter value" error. Other text that is
        // not a number, such as "1,5", gives the "invalid value" error.
        if (amountText == null || amountText.isEmpty() || amountText.equals("") || amountText.equals(".") || amountText.equals(",")) {
            mView.setAmountError(mResourceRetriever.getString(R.string.please_enter_value));
        } else {
            try {
                double value = Double.parseDouble(amountText);
                if (value > 999999 || value < 0) {
                    mView.setAmountError(mResourceRetriever.getString(R.string.invalid_value));
                } else {
                    valid = true;
                }
            } catch (NumberFormatException e) {
                mView.setAmountError(mResourceRetriever.getString(R.string.invalid_value));
            }
        }
        return valid;
    }

    public void onAmountTextChanged() {
        updateFoodInstance();
        updatePreview();
    }

    /**
     * Updates the amount and weight of the food instance from the entered amount
     */
    private void updateFoodInstance() {
        if (mPortions != null) {
            Double amount;
            try {
                amount = Double.parseDouble(mView.getAmountText());
            } catch (NumberFormatException e) {
                // Text that does not parse counts as amount 0, which gives weight 0 in the
                // preview.
                amount = 0D;
            }
            mFoodInstance.setAmount(amount);
            // The weight is cut to an int before multiplying: with amount 2 and weight 1.5, the
            // result is 2 * 1 = 2.
            Double weight = amount * getSelectedPortion().getWeight().intValue();
            mFoodInstance.setWeight(weight);
        }
    }

    /**
     * Called when the eattime is selected
     */
    public void onEattimeSelected(int eattime) {
        mFoodInstance.setEattime(eattime);
        // The chosen eat time is also stored in preferences on every selection, including the one
        // set at startup.
        MyVelratoApp.prefs.setInt("last_eat_time", eattime);
    }
}
