/*
 * Holds one barcode linked to a locally stored food by its local id, together with a dirty flag.
 * All three values are set in the constructor and are only read afterwards; the class extends
 * SyncableObject.
 */
package velrato.android.common.structure.domain.model.foodbarcode;

import velrato.android.common.domain.sync.movetolibrary.SyncableObject;

public class FoodBarcode extends SyncableObject {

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
