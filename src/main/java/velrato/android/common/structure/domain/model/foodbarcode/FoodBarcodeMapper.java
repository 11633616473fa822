/*
 * Converts FoodBarcode objects to a JSON request body and to database ContentValues, reads them
 * back from Cursor rows, and builds them from a JSON array of barcodes for one food. The column
 * names barcode, local_food_id and dirty are shared by toContentValues and fromCursor, so a row
 * written by one is read back by the other.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.foodbarcode.requestbody.FoodBarcodeJsonRequestBody;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodBarcodeMapper extends Mapper implements Mapper.JsonRequestBodyMapper<FoodBarcodeJsonRequestBody, FoodBarcode>, Mapper.ContentValuesMapper<FoodBarcode>, Mapper.CursorMapper<FoodBarcode> {

    @Inject
    public FoodBarcodeMapper() {
    }

    @Override
    public FoodBarcodeJsonRequestBody toJsonRequestBody(FoodBarcode foodBarcode) {
        return new FoodBarcodeJsonRequestBody(foodBarcode);
    }

    @Override
    public ContentValues toContentValues(FoodBarcode foodBarcode) {
        ContentValues values = new ContentValues();

        values.put("barcode", foodBarcode.getBarcode());
        values.put("local_food_id", foodBarcode.getLocalFoodId());
        values.put("dirty", foodBarcode.isDirty() ? 1 : 0);

        return values;
    }

    /**
     * Each array element becomes one FoodBarcode sharing the given food id and dirty flag.
     * Elements are turned into text with toString, so a number such as 12345 becomes "12345". On a
     * JSONException the error is logged and the barcodes built so far are returned.
     */
    public List<FoodBarcode> fromJsonArray(JSONArray barcodeJsonArray, long localFoodId, boolean isDirty) {
        List<FoodBarcode> foodBarcodes = new ArrayList<>();

        try {
            int length = barcodeJsonArray.length();
            for (int i = 0; i < length; i++) {
                FoodBarcode foodBarcode = new FoodBarcode(barcodeJsonArray.get(i).toString(), localFoodId, isDirty);
                foodBarcodes.add(foodBarcode);
            }
        } catch (JSONException e) {
            Logger.e(e);
        }

        return foodBarcodes;
    }

    @Override
    public FoodBarcode fromCursor(Cursor cursor) throws InvalidCursorException {
        return new FoodBarcode(
                CursorHelper.getString(cursor, "barcode"),
                CursorHelper.getLong(cursor, "local_food_id"),
                CursorHelper.getBoolean(cursor, "dirty")
        );
    }

}
