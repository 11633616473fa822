package velrato.android.common.structure.domain.model.foodbarcode;

/**
 * A barcode linked to a locally stored food; dirty marks it as changed locally.
 */
public class FoodBarcode {

    private String mBarcode;
    private long mLocalFoodId;
    private boolean mIsDirty;

    public FoodBarcode(String barcode, long localFoodId, boolean isDirty) {
        mBarcode = barcode;
        mLocalFoodId = localFoodId;
        mIsDirty =isDirty;
    }

    public String getBarcode() {
        return mBarcode;
    }

    public long getLocalFoodId() {
        return mLocalFoodId;
    }

    public boolean isDirty() {
        return mIsDirty;
    }

}
