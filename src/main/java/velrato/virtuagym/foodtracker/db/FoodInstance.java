/*
 * Moves one logged or planned food entry between a database row, JSON objects and display text.
 * fromCursor expects a joined row that also holds the food definition and portion columns, because
 * it hands the same cursor to FoodDefinition and FoodPortion; toContentValues writes the entry
 * back. setRequiredInstanceData and prepareForSync set the dirty flag so the entry is picked up
 * for syncing, while fromJSON clears it. The eaten and deleted flags together sort entries into
 * eaten or planned, which decides how callers treat them.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.db.DbClass;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.NutrientType;
import velrato.virtuagym.foodtracker.R;
import velrato.virtuagym.foodtracker.util.DateUtils;
import velrato.virtuagym.foodtracker.domain.util.FoodPlanUtils;

import java.util.Calendar;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodInstance implements DbClass<FoodInstance> {

	public static String TABLE = "food_instance";
	public static String ID = "_id";
	public static String INST_ID = "inst_id";
	public static String FOOD_ID = "food_id";
	public static String LOCAL_FOOD_ID = "local_food_id";
	public static String DATE = "date";
	public static String TIMESTAMP_EDIT = "timestamp_edit";
	public static String PORTION_ID = "portion_id";
	public static String LOCAL_PORTION_ID = "local_portion_id";
	public static String AMOUNT = "amount";
	public static String EATEN = "eaten";
	public static String EATTIME = "eattime";
	public static String WEIGHT = "weight";
	public static String DELETED = "deleted";
	public static String DIRTY = "dirty";
	public static String CLIENT_ID = "client_id";

	public static int DEFAULT_AMOUNT = 50;

	/**
	 * Zero means the entry has no row id yet; toContentValues then leaves out _id so the database
	 * assigns one on insert.
	 */
	public long localId;
	public long instanceId;
	public String foodId;
	public long localFoodID;
	public long date;
	public long timestampEdit;
	public int portionID;
	public long localPortionID;
	/**
	 * Boxed, so it can be null; getKcalText treats a null weight as 0.
	 */
	public Double amount;
	public long eaten;
	public long eatTime;
	public boolean deleted;
	public Double weight;
	public boolean dirty;
	public String clientId;

	public FoodDefinition foodDefinition;
	public FoodPortion foodPortion;

	/**
	 * Copies the definition's ids into this entry so they are written as food_id and
	 * local_food_id.
	 */
	public void setFoodDefinition(FoodDefinition definition) {
		this.foodDefinition = definition;
		this.foodId = definition.id;
		this.localFoodID = definition.localFoodId;
	}

	public void setFoodPortion(FoodPortion foodPortion) {
		this.portionID = foodPortion.getId();
		this.localPortionID = foodPortion.getLocalPortionId();
		this.foodPortion = foodPortion;
	}

	@Override
	public FoodInstance fromCursor(Cursor c) {
		// @formatter:off
		localId = c.getLong(c.getColumnIndex(ID));
		// Each getColumnIndex here needs its column in the cursor, since only client_id is checked
		// for -1 below.
		instanceId = c.getLong(c.getColumnIndex(INST_ID));
		foodId = c.getString(c.getColumnIndex(FOOD_ID));
		localFoodID = c.getLong(c.getColumnIndex(LOCAL_FOOD_ID));
		date = c.getLong(c.getColumnIndex(DATE));
		timestampEdit = c.getLong(c.getColumnIndex(TIMESTAMP_EDIT));
		portionID = c.getInt(c.getColumnIndex(PORTION_ID));
		localPortionID = c.getInt(c.getColumnIndex(LOCAL_PORTION_ID));
		amount = c.getDouble(c.getColumnIndex(AMOUNT));
		eaten = c.getLong(c.getColumnIndex(EATEN));
		eatTime = c.getLong(c.getColumnIndex(EATTIME));
		weight = c.getDouble(c.getColumnIndex(WEIGHT));
		deleted = c.getInt(c.getColumnIndex(DELETED)) == 1;
		dirty = c.getLong(c.getColumnIndex(DIRTY)) == 1;
		// client_id is optional in the cursor; when it is absent, clientId keeps whatever value it
		// already had.
		int clientIdIndex = c.getColumnIndex(CLIENT_ID);
		if (clientIdIndex != -1) {
			clientId = c.getString(clientIdIndex);
		}

		// The definition is read from the same row, then its local id and last-eaten portion are
		// overwritten with this entry's values.
		foodDefinition = new FoodDefinition();
		foodDefinition.fromCursor(c);
		foodDefinition.localFoodId = localFoodID;
		foodDefinition.lastEatenPortionId = portionID;

		foodPortion = new FoodPortion();
		foodPortion.fromCursor(c);
		foodPortion.localFoodId = localFoodID;

		return this;
	}

	@Override
	public ContentValues toContentValues() {
		ContentValues values = new ContentValues();
		// Leaving out a zero id lets an insert create a new row instead of writing _id 0.
		if (localId != 0) {
			values.put(ID, localId);
		}

		values.put(INST_ID, instanceId);

		if (foodId != null) {
			values.put(FOOD_ID, foodId);
		}

		if (localFoodID != 0) {
			values.put(LOCAL_FOOD_ID, localFoodID);
		}

		values.put(PORTION_ID, portionID);
		values.put(LOCAL_PORTION_ID, localPortionID);
		values.put(WEIGHT, weight);
		values.put(AMOUNT, amount);
		values.put(DIRTY, dirty ? 1 : 0);
		values.put(EATEN, eaten);
		values.put(EATTIME, eatTime);
		values.put(DELETED, deleted ? 1 : 0);
		values.put(DATE, date);
		values.put(TIMESTAMP_EDIT, timestampEdit);
		// An empty or null clientId gets a fresh random UUID on every call, and it is not stored
		// back in the field, so two calls give two different ids.
		values.put(CLIENT_ID, TextUtils.isEmpty(clientId) ? UUID.randomUUID().toString() : clientId);

		return values;
	}

	public void fromJSON(JSONObject json) throws JSONException {
		// Dates and timestamps are read with getInt, so they must fit in an int; a missing key
		// throws JSONException. Local ids and attached objects are left untouched.
		instanceId = json.getInt(INST_ID);
		foodId = json.getString(FOOD_ID);
		date = json.getInt(DATE);
		timestampEdit = json.getInt(TIMESTAMP_EDIT);
		portionID = json.getInt(PORTION_ID);
		amount = json.getDouble(AMOUNT);
		eaten = json.getInt(EATEN);
		eatTime = json.getInt(EATTIME);
		weight = json.getDouble(WEIGHT);
		deleted = (json.getInt(DELETED) != 0);
		dirty = false;
	}

	/**
	 * Looks up a sub-object keyed by the definition's id, e.g.
	 * {"123":{"amount":2,"weight":150,"portion_id":5}} for id "123". Date, portion object and
	 * flags stay at their defaults.
	 */
	public static FoodInstance createFromDefinitionPortionData(FoodDefinition definition, JSONObject json) throws JSONException {
		JSONObject portionData = json.getJSONObject(definition.id);
		FoodInstance instance = new FoodInstance();
		instance.foodDefinition = definition;
		instance.amount = portionData.getDouble("amount");
		instance.weight = portionData.getDouble("weight");
		instance.portionID = portionData.getInt("portion_id");
		instance.localFoodID = definition.localFoodId;
		instance.foodId = definition.id;

		return instance;
	}

	/**
	 * Builds the JSON straight from the current cursor row, not from an instance; on a
	 * JSONException it logs and returns whatever was filled so far.
	 */
	public static synchronized JSONObject toJSON(Cursor c) {

		JSONObject json = new JSONObject();
		try {
			json.put(FOOD_ID, c.getString(c.getColumnIndex(FOOD_ID)));
			json.put(DATE, c.getLong(c.getColumnIndex(DATE)));
			json.put(EATTIME, c.getInt(c.getColumnIndex(EATTIME)));
			json.put(EATEN, c.getInt(c.getColumnIndex(EATEN)));
			json.put(PORTION_ID, c.getInt(c.getColumnIndex(PORTION_ID)));
			json.put(WEIGHT, c.getLong(c.getColumnIndex(WEIGHT)));
			json.put(AMOUNT, c.getString(c.getColumnIndex(AMOUNT)));
			json.put(TIMESTAMP_EDIT, c.getInt(c.getColumnIndex(TIMESTAMP_EDIT)));
			// putOpt leaves client_id out when the column holds null.
			json.putOpt(CLIENT_ID, c.getString(c.getColumnIndex(CLIENT_ID)));
		} catch (JSONException e) {
			Logger.e(e);
		}

		return json;
	}

	/**
	 * Sets the fields this {@link FoodInstance} needs for storing and synchronizing.
	 *
	 * Inside this function, it's also decided whether the meal is "eaten" or "planned".
	 *
	 * @param weight          The weight in grams
	 * @param amount_eaten    The amount, used as display text in
	 *                        {@link #getKcalText(android.content.Context, velrato.android.common.structure.data.unit.NutrientType, boolean)}
	 */
	public void setRequiredInstanceData(Double weight, Double amount_eaten, long date, long eat_time, FoodPortion foodPortion,
										FoodDefinition foodDefinition) {

		// the timestamp of midday today decides on the "eaten" state
		Calendar c = Calendar.getInstance();
		// Midday of the current day, used as the cut-off between eaten and planned.
		long midday = DateUtils.getTimestampOfMidday(DateUtils.timestampToCalendar(c.getTimeInMillis() / 1000));

		this.weight = weight;
		this.amount = amount_eaten;
		this.date = date;
		this.eatTime = eat_time;
		this.dirty = true;
		// An entry dated after today's midday counts as planned (0); anything at or before it,
		// including this morning, counts as eaten (1).
		this.eaten = date > midday ? 0 : 1;
		this.deleted = false;
		// Every call gives the entry a new client id.
		this.clientId = UUID.randomUUID().toString();
		// The setters also copy portion and food ids, so both arguments must be non-null.
		setFoodPortion(foodPortion);
		setFoodDefinition(foodDefinition);
	}

	/**
	 * Calculates the kcal that were logged for this food (kcal per 100g multiplied by the weight)
	 *
	 * @return calories
	 */
	public double getKcal() {
		// Example: 250 kcal per 100 g and weight 150 gives 375; Math.round yields a long, widened
		// to double.
		return Math.round(foodDefinition.kcal * weight / 100.0d);
	}

	/**
	 * Returns the value of the given nutrient for the weight of this FoodInstance.
	 *
	 * @param nutrient the {@link NutrientType} to get the value for
	 * @return the nutrient value
	 */
	public double getNutrientValue(NutrientType nutrient) {
		switch (nutrient) {
			case KCAL:
				return getKcal();
			default:
				// Nutrients other than kcal are worked out by FoodPlanUtils.
				return FoodPlanUtils.getNutritionValue(this, nutrient);
		}
	}

	/**
	 * @return false if this meal was deleted or has not been eaten
	 */
	public boolean isEaten() {
		// An eaten value other than 0 or 1 makes both isEaten and isPlanned return false.
		return !deleted && eaten == 1;
	}

	/**
	 * @return false if this meal was deleted or has already been eaten
	 */
	public boolean isPlanned() {
		return !deleted && eaten == 0;
	}

	/**
	 * Marks this instance as edited now so it gets synced.
	 */
	public void prepareForSync() {
		// Stored in seconds, as the other timestamps are.
		this.timestampEdit = System.currentTimeMillis() / 1000;
		this.dirty = true;
	}

	/**
	 * Returns formatted text depending on whether the Label should show kcal or not.
	 *
	 * @param currentMode The nutrient your label text should display.
	 * @param printAmount Whether the amount and portion are included.
	 */
	public String getKcalText(Context activity, NutrientType currentMode, boolean printAmount) {

		Double instance_weight = this.weight;

		int definition_kcal = foodDefinition.kcal;
		if (instance_weight == null) {
			instance_weight = 0.0d;
		}

		double cal = 0.0d;
		// The product is skipped only when both are zero, where it would be 0 anyway.
		if (definition_kcal != 0.0d || instance_weight != 0.0d) {
			// Example: 90 kcal per 100 g and weight 120 gives 108.
			cal = definition_kcal * instance_weight / 100;
		}

		String amountText = "";

		if (printAmount) {
			Integer portion_id = this.portionID;
			Double unit_amount = this.amount;

			String amount = unit_amount.toString();
			// Whole amounts drop the decimals: 2.0 becomes "2", while 1.5 stays "1.5".
			if (unit_amount % 1 == 0) {
				amount = String.valueOf(Math.round(unit_amount));
			}

			// Portion id 99, or no portion attached, shows the amount in grams/ml instead of a
			// named portion.
			if (portion_id == 99 || foodPortion == null) {
				amountText = amount + " " + activity.getString(R.string.gram) + "/" + activity.getString(R.string.ml);
			} else {
				// A portion without a name leaves amountText empty, so only the nutrient part is
				// shown.
				if (foodPortion.getName(false) != null) {
					amountText = amount + " x " + foodPortion.getName(false);
				}
			}

			// The separator is added only when a calorie value follows it.
			if (currentMode == NutrientType.KCAL && !amountText.equals("")) {
				amountText += " - ";
			}
		}

		// "%.0f" rounds calories to a whole number; in any other mode only " - " and the amount
		// text are returned, without a value.
		String text = currentMode == NutrientType.KCAL ?
			(amountText + String.format("%.0f", cal) + " " + activity.getResources().getString(R.string.calories)) :
			(" - " + amountText);

		return text;
	}
}
