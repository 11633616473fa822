/*
 * Turns diary entries into FoodInstanceItem list rows, either from one row of the joined instance,
 * definition and portion query or from a FoodInstance paired with its FoodDefinition. Both paths
 * use the same arithmetic: definition values are stored per 100 of weight and are scaled by the
 * instance weight. Portion text is built by formatPortionText, which needs the injected
 * ResourceRetriever for its unit labels. The cursor path reads columns by name, so it depends on
 * the aliases chosen in the repository's query.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.NutrientType;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.virtuagym.foodtracker.MyVelratoApp;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodInstanceListItemMapper extends Mapper implements Mapper.CursorMapper<FoodInstanceItem> {
    /**
     * This field is read only on the weight-only branch of formatPortionText, for the gram and ml
     * labels. It must be injected before either mapping method reaches that branch.
     */
    @Inject ResourceRetriever mResourceRetriever;

    @Inject
    public FoodInstanceListItemMapper() {
    }

    @Override
    public FoodInstanceItem fromCursor(Cursor cursor) throws InvalidCursorException {
        // Every mapped row starts unselected, because no column feeds this flag.
        boolean isSelected = false;

        // The argument order must match FoodInstanceItem's constructor. Each helper reads its own
        // columns by name from the current row, so the cursor must already be positioned on a row.
        return new FoodInstanceItem(
                getLocalFoodInstanceId(cursor),
                getLocalFoodDefinitionId(cursor),
                getRemoteFoodDefinitionId(cursor),
                getEaten(cursor),
                getFoodName(cursor),
                getPortionName(cursor),
                getThumbUrl(cursor),
                getEattime(cursor),
                getKcal(cursor),
                getCarbs(cursor),
                getFats(cursor),
                getProtein(cursor),
                isSelected
        );
    }

    /**
     * This method mirrors fromCursor for in-memory models. The weight is rounded to a whole number
     * only for the portion text, while kcal and the macros use the exact weight; a weight of 40.6,
     * for example, shows as 41 in the text.
     */
    public FoodInstanceItem fromModels(FoodInstance foodInstance, FoodDefinition foodDefinition) {
        final double instanceKcal = calculateKcal(foodInstance.getWeight(), foodDefinition.getKcal());
        final int instanceWeight = (int) Math.round(foodInstance.getWeight());

        String portionName = formatPortionText(instanceWeight, foodInstance.getAmount(), foodInstance.getFoodPortion());

        return new FoodInstanceItem(
                foodInstance.getLocalId(),
                foodDefinition.getLocalId(),
                foodDefinition.getRemoteId(),
                foodInstance.getEaten(),
                foodDefinition.getName(),
                portionName,
                MyVelratoApp.getBaseImageURL(0) + foodDefinition.getImage(),
                (int) foodInstance.getEatTime(),
                instanceKcal,
                getNutritionValue(foodDefinition.getNutritionValues(), foodInstance.getWeight(), NutrientType.CARBS),
                getNutritionValue(foodDefinition.getNutritionValues(), foodInstance.getWeight(), NutrientType.FATS),
                getNutritionValue(foodDefinition.getNutritionValues(), foodInstance.getWeight(), NutrientType.PROTEIN),
                false);
    }

    /**
     * The carbs, fats and protein helpers each re-read the nutrition JSON and the weight from the
     * row, and they differ only in the nutrient they request.
     */
    private double getProtein(Cursor cursor) {
        final String nutritionJSON = CursorHelper.getString(cursor, "nutrition_values");
        final double instanceWeight = CursorHelper.getDouble(cursor, "weight");

        return getNutritionValue(nutritionJSON, instanceWeight, NutrientType.PROTEIN);
    }

    private double getFats(Cursor cursor) {
        final String nutritionJSON = CursorHelper.getString(cursor, "nutrition_values");
        final double instanceWeight = CursorHelper.getDouble(cursor, "weight");

        return getNutritionValue(nutritionJSON, instanceWeight, NutrientType.FATS);
    }

    private double getCarbs(Cursor cursor) {
        final String nutritionJSON = CursorHelper.getString(cursor, "nutrition_values");
        final double instanceWeight = CursorHelper.getDouble(cursor, "weight");

        return getNutritionValue(nutritionJSON, instanceWeight, NutrientType.CARBS);
    }

    private double getKcal(Cursor cursor) {
        final Double instanceWeight = CursorHelper.getDouble(cursor, "weight");
        final Double definitionKcal = CursorHelper.getDouble(cursor, "kcal");

        return calculateKcal(instanceWeight, definitionKcal);
    }

    /**
     * Scales energy per 100 by the instance weight: 250 kcal per 100 at weight 40 gives 250 * 40 /
     * 100 = 100. A null weight counts as 0, and a zero weight or zero definition kcal
     * short-circuits the result to 0.
     */
    private double calculateKcal(Double instanceWeight, Double definitionKcal) {
        Double kcal;
        instanceWeight = instanceWeight == null ? 0.0 : instanceWeight;
        kcal = 0.0;

        if (definitionKcal != 0 && instanceWeight != 0) {
            kcal = definitionKcal * instanceWeight / 100;
        }
        return kcal;
    }

    private int getEattime(Cursor cursor) {
        return CursorHelper.getInt(cursor, "eattime");
    }

    /**
     * A null image column falls back to the app's default image URL. Any other value is appended
     * to the base image URL.
     */
    private String getThumbUrl(Cursor cursor) {
        final String thumbnailId = CursorHelper.getString(cursor, "image");
        String imageUrl;
        if (thumbnailId != null) {
            imageUrl = MyVelratoApp.getBaseImageURL(0) + thumbnailId;
        } else {
            imageUrl = MyVelratoApp.getDefaultImageUrl();
        }
        return imageUrl;
    }

    /**
     * Reads the portion columns through direct index lookups and rebuilds a FoodPortion, so the
     * cursor path can share formatPortionText with fromModels. Here the instance weight is read as
     * an int.
     */
    private String getPortionName(Cursor cursor) {
        final String name = cursor.getString(cursor.getColumnIndex("portion_name"));
        final int weight = cursor.getInt(cursor.getColumnIndex("portion_weight"));
        final int instanceWeight = cursor.getInt(cursor.getColumnIndex("weight"));
        final double amount = cursor.getDouble(cursor.getColumnIndex("amount"));
        final String unit = cursor.getString(cursor.getColumnIndex("portion_unit"));

        final FoodPortion foodPortion = new FoodPortion(0, name, weight, amount, unit, false);

        return formatPortionText(instanceWeight, amount, foodPortion);
    }

    @NonNull
    private String formatPortionText(int instanceWeight, double amount, FoodPortion foodPortion) {
        String portionName;
        portionName = foodPortion.getDisplayableName(false);
        String amountString = amountToSTring(amount);

        if (portionName == null || foodPortion.getRemoteId() == 99) {
            portionName = instanceWeight + " " + mResourceRetriever.getString(R.string.gram) + "/" + mResourceRetriever.getString(R.string.ml);
        } else {
            portionName = amountString + " x " + portionName;
        }
        return portionName;
    }

    @NonNull
    private String amountToSTring(double amount) {
        String amountString;
        amountString = String.valueOf(amount);
        if (amount % 1 == 0) { // round if .0
            amountString = String.valueOf(Math.round(amount));
        }
        return amountString;
    }

    private String getFoodName(Cursor cursor) {
        return CursorHelper.getString(cursor, "name");
    }

    private boolean getEaten(Cursor cursor) {
        return CursorHelper.getBoolean(cursor, "eaten");
    }

    private long getLocalFoodDefinitionId(Cursor cursor) {
        return CursorHelper.getLong(cursor, "local_food_id");
    }

    private String getRemoteFoodDefinitionId(Cursor cursor) {
        return CursorHelper.getString(cursor, "food_id");
    }

    private long getLocalFoodInstanceId(Cursor cursor) {
        return CursorHelper.getLong(cursor, "_id");
    }

    /**
     * The JSON object is keyed by the nutrient number as a string and holds grams per 100 of
     * weight, so 8 per 100 at weight 150 gives 12. A null JSON yields 0, and so do unparsable text
     * or a missing key, each after the JSONException is logged.
     */
    private double getNutritionValue(String nutritionJSON, double instanceWeight, NutrientType nutrientType) {
        double gramsAmount = 0;
        if (nutritionJSON != null) {
            try {
                final JSONObject JSONnutrValues = new JSONObject(nutritionJSON);
                final double nutritionPer100 = JSONnutrValues.getDouble("" + nutrientType.getNutrientNumber());
                // JSON data is per 100g --> recalculate
                gramsAmount = instanceWeight * nutritionPer100 / 100;

            } catch (JSONException e) {
                Logger.e(e);
            }
        }
        return gramsAmount;
    }
}
