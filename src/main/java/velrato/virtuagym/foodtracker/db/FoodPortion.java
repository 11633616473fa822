/*
 * Represents one serving size of a food and moves it between three forms: an API JSON object keyed
 * by portion id, a row of the food_portion table, and the newer domain model. Static helpers turn
 * a portions JSON object into a list with getPortionsList. They attach each portion to a local
 * food id and then insert or upsert it through a fresh FoodPortionDataSource. The id field holds
 * the API portion id and localPortionId holds the table row id. toContentValues carries both, and
 * the data source strips or reads the row id depending on whether it inserts or updates. Portion
 * id 99 is left out of both upsert paths and gets no weight suffix in getName.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.db.DbClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodPortion implements DbClass<FoodPortion> {
	public static String TABLE = "food_portion";

	public static String ID = "_id";
	public static String LOCAL_FOOD_ID = "local_food_id";
	public static String PORTION_ID = "portion_id"; // API counterpart: id

	public static String PORTION_NAME = "portion_name"; // API counterpart: name
	public static String PORTION_WEIGHT = "portion_weight"; // API counterpart: weight
	public static String PORTION_AMOUNT = "portion_amount"; // API counterpart: amount
	public static String PORTION_UNIT = "portion_unit"; // API counterpart: unit
	public static String PORTION_DEFAULT = "portion_default"; // API counterpart: default
	public static String TIMESTAMP_EDIT = "timestamp_edit";

	/**
	 * Special API portion id; FoodPortionDataSource.updateFirstFoodPortionForMeal targets rows
	 * with this id or with id 1.
	 */
	public static Integer PORTION_ID_NEEDS_SYNC = 100;

	long localPortionId; // unique id for the local database
	/**
	 * API portion id; 0 means none and is written as NULL by toContentValues.
	 */
	int id;
	public long localFoodId;
	String name;
	Integer weight;
	Double amount;
	String unit;
	/**
	 * Default flag kept as 0 or 1 so it maps straight to the integer column; stays null after the
	 * no-argument constructor until something sets it.
	 */
	Integer is_default;

	/**
	 * @param w_id
	 *            portion id
	 * @param w_portionJO
	 *            JSONObject which holds all portion info
	 */
	public FoodPortion(Integer w_id, JSONObject w_portionJO) {
		// The id comes from the JSON key, not the object. Missing keys fall back to the org.json
		// defaults, so weight becomes 0 and amount NaN; default is read as a boolean and stored as
		// 1 or 0.
		this.id = w_id;
		this.name = w_portionJO.optString("name");
		this.weight = w_portionJO.optInt("weight");
		this.amount = w_portionJO.optDouble("amount");
		this.unit = w_portionJO.optString("unit");
		this.is_default = w_portionJO.optBoolean("default") ? 1 : 0;
	}

	public FoodPortion() {

	}

	public long getLocalPortionId() {
		return localPortionId;
	}

	public void setLocalPortionId(long local_portion_id) {
		this.localPortionId = local_portion_id;
	}

	public long getLocalFoodId() {
		return this.localFoodId;
	}

	public void setLocalFoodId(long local_food_id) {
		this.localFoodId = local_food_id;
	}

	public int getId() {
		return id;
	}

	/**
	 * @param includeWeight
	 *            determines, whether weight is appended to the name (e.g.
	 *            'Portion 1 (60g)')
	 * @return portion name (optionally with weight)
	 */
	public String getName(boolean includeWeight) {
		// Id 99, the custom portion the update methods skip, never gets the suffix. Example: name
		// "Slice", weight 30, unit "g" gives "Slice (30 g)".
		if (id != 99 && includeWeight) {
			return name + " (" + weight + " " + unit + ")";
		} else {
			return name;
		}
	}

	public Integer getWeight() {
		return weight;
	}

	public Double getAmount() {
		return amount;
	}

	public String getUnit() {
		return unit;
	}

	public Boolean getIs_default() {
		// Unboxes is_default, so it must have been set first; any value other than 1 reads as
		// false.
		return is_default == 1 ? true : false;
	}

	/** Sets the id. */
	public void setId(int id) {
		this.id = id;
	}

	/** Sets the name. */
	public void setName(String name) {
		this.name = name;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	/** Sets the amount. */
	public void setAmount(Double amount) {
		this.amount = amount;
	}

	/** Sets the unit. */
	public void setUnit(String unit) {
		this.unit = unit;
	}

	/** Sets the is_default. */
	public void setIs_default(Integer is_default) {
		this.is_default = is_default;
	}

	public static void insertFoodPortions(long local_food_id, JSONObject w_portions) {
		List<FoodPortion> foodPortions = getPortionsList(w_portions);
		// Inserts every parsed portion without looking for existing rows, so repeated calls add
		// duplicate rows.
		insertFoodPortions(local_food_id, foodPortions);
	}

	public static void insertFoodPortions(long local_food_id, List<FoodPortion> foodPortions) {
		FoodPortionDataSource datasource = new FoodPortionDataSource();
		for (FoodPortion portion : foodPortions) {
			// The new row id is written back only into the ContentValues, so the portion's
			// localPortionId keeps its old value.
			portion.setLocalFoodId(local_food_id);
			ContentValues foodPortion = portion.toContentValues();
			datasource.insertFoodPortion(foodPortion);
		}
	}

	public static void updateApiFoodPortions(long local_food_id, JSONObject w_portions) {
		List<FoodPortion> foodPortions = getPortionsList(w_portions);
		updateApiFoodPortions(local_food_id, foodPortions);
	}

	public static void updateFoodPortions(long local_food_id, JSONObject w_portions) {
		List<FoodPortion> foodPortions = getPortionsList(w_portions);
		updateFoodPortions(local_food_id, foodPortions);
	}

	public static void updateApiFoodPortions(long local_food_id, List<FoodPortion> foodPortions) {

		FoodPortionDataSource datasource = new FoodPortionDataSource();
		for (FoodPortion portion : foodPortions) {

			// we don't want to insert the custom portion
			if (portion.getId() != 99) {
				// The food's stored portions are reread for every incoming portion, and a match is
				// by API id only.
				List<FoodPortion> existingPortions = datasource.getAllPortionsFromCursor(datasource.getFoodPortions(local_food_id));
				boolean existingFound = false;

				for (FoodPortion existingPortion : existingPortions) {
					if (existingPortion.getId() == portion.getId()) {
						existingFound = true;
					}
				}

				portion.setLocalFoodId(local_food_id);
				ContentValues foodPortion = portion.toContentValues();

				if (existingFound) {
					//update
					datasource.updateFoodPortion(foodPortion);
				} else {
					//insert
					datasource.insertFoodPortion(foodPortion);
				}
			}
		}
	}

	public static void updateFoodPortions(long local_food_id, List<FoodPortion> foodPortions) {

		FoodPortionDataSource datasource = new FoodPortionDataSource();

		for (FoodPortion portion : foodPortions) {

			// we don't want to insert the custom portion
			if (portion.getId() != 99) {
				portion.setLocalFoodId(local_food_id);
				ContentValues foodPortion = portion.toContentValues();

				// A row counts as existing when it belongs to this food and has either the same
				// row id or the same API id; updateFoodPortion then targets the row by
				// localPortionId.
				if (datasource.checkIfExists(local_food_id, portion.getLocalPortionId(), portion.getId())) {
					//update
					datasource.updateFoodPortion(foodPortion);
				} else {
					//insert
					datasource.insertFoodPortion(foodPortion);
				}
			}
		}
	}

	public long insert() {
		FoodPortionDataSource datasource = new FoodPortionDataSource();
		// localFoodId should be set beforehand; returns the row id from SQLiteDatabase.insert,
		// which is -1 on failure.
		return datasource.insertFoodPortion(this.toContentValues());
	}

	public static void removeAllPortionsForLocalFoodId(long local_food_id) {
		FoodPortionDataSource datasource = new FoodPortionDataSource();
		datasource.removeAllPortionsForLocalFoodId(local_food_id);
	}

	public static List<FoodPortion> getPortionsList(JSONObject w_portions) {
		List<FoodPortion> foodPortions = new ArrayList<FoodPortion>();

		try {
			Iterator<?> keys = w_portions.keys();

			while (keys.hasNext()) {
				String key = (String) keys.next();
				// Only object values become portions; other entries are skipped. Example: {"1":
				// {...}, "count": 2} gives one portion with id 1.
				if (w_portions.get(key) instanceof JSONObject) {

					JSONObject portion_object = w_portions.getJSONObject(key);
					// Keys are parsed as API portion ids; a non-numeric key throws
					// NumberFormatException, which the JSONException handler does not catch.
					FoodPortion weight = new FoodPortion(Integer.parseInt(key), portion_object);

					foodPortions.add(weight);
				}
			}

		} catch (JSONException e) {
			// On a JSON error the portions parsed so far are still returned.
			e.printStackTrace();

		}
		return foodPortions;

	}

	public JSONObject toJSON() {

		JSONObject portion_object = new JSONObject();
		try {
			portion_object.put("name", name);
			portion_object.put("weight", weight);
			portion_object.put("amount", amount);
			portion_object.put("unit", unit);
			// default is written as the stored 0/1 integer rather than a boolean, and the portion
			// id is not included in the object.
			portion_object.put("default", is_default);
		} catch (JSONException e) {
			e.printStackTrace();

		}
		return portion_object;

	}

	@Override
	public ContentValues toContentValues() {
		ContentValues portion = new ContentValues();
		// An id of 0 becomes NULL so the row has no API id. The row id is included too:
		// insertFoodPortion drops it, and updateFoodPortion uses it as the WHERE key.
		portion.put(PORTION_ID, this.id == 0 ? null : this.id);
		portion.put(PORTION_NAME, this.name);
		portion.put(PORTION_WEIGHT, this.weight);
		portion.put(PORTION_AMOUNT, this.amount);
		portion.put(PORTION_UNIT, this.unit);
		portion.put(PORTION_DEFAULT, this.is_default);
		portion.put(ID, this.localPortionId);
		portion.put(LOCAL_FOOD_ID, this.localFoodId);
		return portion;
	}

	@Override
	public FoodPortion fromCursor(Cursor cursor) {
		this.name = cursor.getString(cursor.getColumnIndex(PORTION_NAME));
		this.weight = cursor.getInt(cursor.getColumnIndex(PORTION_WEIGHT));
		this.amount = cursor.getDouble(cursor.getColumnIndex(PORTION_AMOUNT));
		this.unit = cursor.getString(cursor.getColumnIndex(PORTION_UNIT));

		// These three columns are optional, so the method can also read cursors that select a
		// subset, such as the join in getAdditionalPortionDataForMeal, which has no portion_id or
		// local_food_id. Missing columns leave the object's previous values in place, and the row
		// id is never read here.
		int portionDefaultIndex = cursor.getColumnIndex(PORTION_DEFAULT);
		int portionIdIndex = cursor.getColumnIndex(PORTION_ID);
		int localFoodIdIndex = cursor.getColumnIndex(LOCAL_FOOD_ID);

		if (portionDefaultIndex != -1) this.is_default = cursor.getInt(portionDefaultIndex);
		if (portionIdIndex != -1) this.id = cursor.getInt(portionIdIndex);
		if (localFoodIdIndex != -1) this.localFoodId = cursor.getInt(localFoodIdIndex);

		return this;
	}

	public velrato.android.common.structure.domain.model.foodportion.FoodPortion toNewModel() {
		// The 0/1 flag is converted to a boolean through getIs_default, so is_default must be set
		// before this is called.
		velrato.android.common.structure.domain.model.foodportion.FoodPortion newPortion = new velrato.android.common.structure.domain.model.foodportion.FoodPortion(this.id, this.name, this.weight, this.amount, this.unit, this.getIs_default());
		newPortion.setLocalFoodId(this.getLocalFoodId());
		newPortion.setLocalPortionId(this.getLocalPortionId());
		return newPortion;
	}
}
