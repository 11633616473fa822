package velrato.android.common.structure.domain.db.foodbarcode;

/**
 * Table and column names for food barcodes; a barcode row points at a food by its local id.
 */
public class FoodBarcodeTable {

    public static final String TABLE = "food_barcode";

    public static final String LOCAL_FOOD_ID = "local_food_id";
    public static final String BARCODE = "barcode";
    /**
     * Stored as 1 while awaiting sync and 0 once clean.
     */
    public static final String DIRTY = "dirty";
}
