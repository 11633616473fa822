/*
 * Barcode row linked to a local food id, with conversion to and from ContentValues and cursors.
 * Barcodes read from server JSON are stored with dirty 0 through insertFoodBarcodes, while add()
 * stores a single barcode with dirty 1. Every write goes through FoodDefinitionDataSource.
 */
package velrato.virtuagym.foodtracker.db;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.db.DbClass;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FoodBarcode implements DbClass<FoodBarcode>{

    public static String TABLE = "food_barcode";

    public static String LOCAL_FOOD_ID = "local_food_id";
    public static String BARCODE = "barcode";
    public static String DIRTY = "dirty";

    public long localFoodId;
    public String barcode;
    /**
     * Stored as 1 or 0 in the dirty column; the insert paths set it, not the constructor.
     */
    public boolean isDirty;

    public FoodBarcode(String barcode, long localFoodId){
        this.barcode = barcode;
        this.localFoodId = localFoodId;
    }

    public static void insertFoodBarcodes(long localFoodId, JSONArray barcodes){
        List<FoodBarcode> barcodeList = getBarcodeList(barcodes, localFoodId);
        insertFoodBarcodes(barcodeList);
    }

    public static void insertFoodBarcodes(List<FoodBarcode> barcodes){
        FoodDefinitionDataSource defDatasource = new FoodDefinitionDataSource();
        for(FoodBarcode barcode : barcodes){
            barcode.isDirty = false;
            ContentValues barcodeRow = barcode.toContentValues();
            defDatasource.insertBarcodeRow(barcodeRow);
        }
    }

    public void add(){
        FoodDefinitionDataSource dataSource = new FoodDefinitionDataSource();
        this.isDirty = true;
        ContentValues barcodeRow = this.toContentValues();
        dataSource.insertBarcodeRow(barcodeRow);
    }


    public static void deleteOtherBarcodes(Long localFoodId, String barCode){
        FoodDefinitionDataSource dataSource = new FoodDefinitionDataSource();
        // Delete all other barcodes that have the same local food id
        dataSource.removeOtherBarcodeRows(barCode,localFoodId);
    }

    /**
     * Elements are turned into strings with toString, so numeric entries are kept as well. A
     * JSONException stops the loop and returns the barcodes read up to that point.
     */
    public static List<FoodBarcode> getBarcodeList(JSONArray barcodes, long localFoodId){
        List<FoodBarcode> foodBarcodes = new ArrayList<>();
        try {
            int len = barcodes.length();

            for(int i = 0; i < len; i++){

                FoodBarcode foodBarcode = new FoodBarcode(barcodes.get(i).toString(), localFoodId);
                foodBarcodes.add(foodBarcode);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return foodBarcodes;
    }

    @Override
    public ContentValues toContentValues() {
        ContentValues contentValues = new ContentValues();

        contentValues.put(BARCODE, barcode);
        contentValues.put(LOCAL_FOOD_ID, localFoodId);

        int dirtyValue = 0;
        if(isDirty){
            dirtyValue = 1;
        }
        contentValues.put(DIRTY, dirtyValue);
        return contentValues;
    }

    /**
     * Overwrites this object's fields from the cursor's current row and returns this; only a
     * stored dirty value of exactly 1 reads as true.
     */
    @Override
    public FoodBarcode fromCursor(Cursor cursor) {
        barcode = cursor.getString(cursor.getColumnIndex(BARCODE));
        localFoodId = cursor.getLong(cursor.getColumnIndex(LOCAL_FOOD_ID));

        int dirty = cursor.getInt(cursor.getColumnIndex(DIRTY));
        boolean isDirty;
        if(dirty ==1){
            isDirty = true;
        }else{
            isDirty = false;
        }

        this.isDirty = isDirty;
        return this;
    }
}
