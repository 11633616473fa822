/*
 * Holds one food or meal record as it moves between API json, the local database and the rest of
 * the app. FoodDefinitionMapper builds it from either source and flattens it back into database
 * values. The constructor fills the stored fields. The portion list and the last-eaten values are
 * set only through setters, so they stay null or zero until a caller supplies them. Of the
 * constructor-set fields, only the local id, image, image bytes, dirty flag and edit timestamp can
 * change afterwards.
 */
package velrato.android.common.structure.domain.model.fooddefinition;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import java.util.List;

/**
 * A definition for a food.
 */
public class FoodDefinition {
    /**
     * getImage returns this path whenever no image was set, so callers and the image column never
     * get a null image.
     */
    public static String EMPTY_IMAGE = "/images/no-food.jpg";

    /**
     * Values of the int type field. They match the ordinals of the FoodType enum below: 0 for food
     * and 1 for meal.
     */
    public static final int FOOD_TYPE_FOOD = 0;
    public static final int FOOD_TYPE_MEAL = 1;

    /**
     * Null or 0 until the record has a database row. Both existsLocally and the mapper's _id
     * column test for either value.
     */
    private Long mLocalId;
    private String mRemoteId;
    private String mName;
    private String mImage;
    private double mKcal;
    private int mUserIdOwner;
    private String mNutritionValues;
    private boolean mIsVerified;
    private boolean mAllowedToAddOrEdit;
    private int mType;
    private String mMealProducts;
    private Integer mGroupCode;
    private Integer mDbId;
    private String mBrand;
    private String mSearchField;
    private String mUrlId;
    private String mBarcodes;
    private byte[] mImageBitmap;
    private boolean mDirty;
    private boolean mDeleted;
    private Timestamp mTimestampEdit;

    /**
     * The constructor does not take either last-eaten field, so they stay null and 0 until their
     * setters run.
     */
    private Double mLastEatenAmount;
    private int mLastEatenPortionId;

    /**
     * Null until setPortions is called. getDefaultPortion and allowedToAddPortions iterate or size
     * this list, so it must be set before either is called.
     */
    private List<FoodPortion> mPortions;

    public FoodDefinition(Long id, String remoteId, String name, String image, double kcal, int userIdOwner, String nutritionValues, boolean isVerified, boolean allowedToAddOrEdit, int type, String mealProducts, Integer groupCode, Integer dbId, String brand, String searchField, String urlId, String barcodes,
                          byte[] imageBitmap, boolean isDirty, boolean isDeleted, Timestamp timestampEdit) {
        mLocalId = id;
        mRemoteId = remoteId;
        mName = name;
        mImage = image;
        mKcal = kcal;
        mUserIdOwner = userIdOwner;
        mNutritionValues = nutritionValues;
        mIsVerified = isVerified;
        mAllowedToAddOrEdit = allowedToAddOrEdit;
        mType = type;
        mMealProducts = mealProducts;
        mGroupCode = groupCode;
        mDbId = dbId;
        mBrand = brand;
        mSearchField = searchField;
        mUrlId = urlId;
        mBarcodes = barcodes;
        mImageBitmap = imageBitmap;
        mDirty = isDirty;
        mDeleted = isDeleted;
        mTimestampEdit = timestampEdit;
    }

    public Long getLocalId() {
        return mLocalId;
    }

    public String getRemoteId() {
        return mRemoteId;
    }

    public String getName() {
        return mName;
    }

    public String getImage() {
        // Only null falls back to EMPTY_IMAGE; an empty string is returned as it is.
        return (mImage == null) ? EMPTY_IMAGE : mImage;
    }

    public double getKcal() {
        return mKcal;
    }

    public int getUserIdOwner() {
        return mUserIdOwner;
    }

    public String getNutritionValues() {
        return mNutritionValues;
    }

    public boolean isVerified() {
        return mIsVerified;
    }

    public boolean isAllowedToAddOrEdit() {
        return mAllowedToAddOrEdit;
    }

    public int getType() {
        return mType;
    }

    public String getMealProducts() {
        return mMealProducts;
    }

    public Integer getGroupCode() {
        return mGroupCode;
    }

    public Integer getDbId() {
        return mDbId;
    }

    public String getBrand() {
        return mBrand;
    }

    public String getSearchField() {
        return mSearchField;
    }

    public String getUrlId() {
        return mUrlId;
    }

    public String getBarcodes() {
        return mBarcodes;
    }

    public byte[] getImageBitmap() {
        return mImageBitmap;
    }

    public void setLocalId(Long localId) {
        mLocalId = localId;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public boolean isDirty() {
        return mDirty;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public Timestamp getTimestampEdit() {
        return mTimestampEdit;
    }

    public Double getLastEatenAmount() {
        return mLastEatenAmount;
    }

    public int getLastEatenPortionId() {
        return mLastEatenPortionId;
    }

    public void setTimestampEdit(Timestamp timestampEdit) {
        mTimestampEdit = timestampEdit;
    }

    public List<FoodPortion> getPortions() {
        return mPortions;
    }

    @Nullable
    public FoodPortion getDefaultPortion() {
        // Returns the first portion flagged as default, so if several are flagged the earliest in
        // list order wins. Returns null when none is flagged.
        for (FoodPortion portion : mPortions) {
            if (portion.getDefault()) {
                return portion;
            }
        }
        return null;
    }

    public boolean existsLocally() {
        // A missing id and 0 both count as not stored. For example, null gives false, 0 gives
        // false and 12 gives true.
        return !(mLocalId == null || mLocalId == 0);
    }

    public enum FoodType {
        FOOD_TYPE_FOOD, FOOD_TYPE_MEAL
    }

    public boolean allowedToAddPortions() {
        // True only for an unverified food with at most nine portions. Nine portions on an
        // unverified food gives true and ten gives false. A verified food gives false whatever its
        // count.
        return (mPortions.size() < 10) && !mIsVerified;
    }

    public void setPortions(List<FoodPortion> portions) {
        this.mPortions = portions;
    }

    public void setLastEatenPortionId(int lastEatenPortionId) {
        this.mLastEatenPortionId = lastEatenPortionId;
    }

    public void setLastEatenAmount(Double lastEatenAmount) {
        this.mLastEatenAmount = lastEatenAmount;
    }

    public void setImageBitmap(byte[] imageBitmap) {
        this.mImageBitmap = imageBitmap;
    }

    public void setDirty(boolean dirty) {
        this.mDirty = dirty;
    }
}
