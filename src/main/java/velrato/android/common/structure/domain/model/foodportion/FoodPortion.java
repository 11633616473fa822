/*
 * Holds one serving size of a food: its remote id, name, weight, amount, unit and default flag,
 * plus the local ids of its own row and of its food's row. The fields are package-private, so
 * FoodPortionMapper in the same package reads them directly when writing rows. Several accessors
 * are second names for the same field: getId reads the remote id, and getAmount, getPortionAmount,
 * setAmount, setPortionAmount and updateAmount all use mAmount. The remote id 99 marks the
 * one-gram portion, which getDisplayableName shows without a weight.
 */
package velrato.android.common.structure.domain.model.foodportion;

import velrato.android.common.domain.sync.movetolibrary.SyncableObject;

public class FoodPortion extends SyncableObject {

    public static Integer PORTION_ID_NEEDS_SYNC = 100;

    /**
     * The remote id of the portion of one gram (or millilitre), which an amount in grams is
     * logged with.
     */
    public static final int GRAMS_ID = 99;

    /**
     * Stands for no portion: one gram, so an amount is read as a weight in grams.
     */
    public static final FoodPortion NULL = new FoodPortion(GRAMS_ID, "", 1, 1.0, "", false);

    int mRemoteId;
    String mName;
    Integer mWeight;
    Double mAmount;
    String mUnit;
    boolean mIsDefault;

    /**
     * Both local ids stay 0 until they are set; FoodPortionMapper writes a local portion id of 0
     * as null.
     */
    long mLocalPortionId;
    long mLocalFoodId;

    public FoodPortion(int remoteId, String name, Integer weight, Double amount, String unit, boolean isDefault) {
        mRemoteId = remoteId;
        mName = name;
        mWeight = weight;
        mAmount = amount;
        mUnit = unit;
        mIsDefault = isDefault;
    }

    public long getLocalPortionId() {
        return mLocalPortionId;
    }

    public void setLocalPortionId(long localPortionId) {
        mLocalPortionId = localPortionId;
    }

    public long getLocalFoodId() {
        return mLocalFoodId;
    }

    public void setLocalFoodId(long localFoodId) {
        mLocalFoodId = localFoodId;
    }

    public int getRemoteId() {
        return mRemoteId;
    }

    public String getDisplayableName(boolean includeWeight) {
        String compositeName = mName;
        // 99 is the value of GRAMS_ID. Example: name "slice", weight 30 and unit "g" give "slice
        // (30 g)" when includeWeight is true, and just "slice" otherwise.
        if (mRemoteId != 99 && includeWeight) {
            compositeName += " (" + mWeight + " " + mUnit + ")";
        }

        return compositeName;
    }

    public Integer getWeight() {
        return mWeight;
    }

    public Double getAmount() {
        return mAmount;
    }

    public String getUnit() {
        return mUnit;
    }

    public Boolean getDefault() {
        // The primitive field is boxed, so this never returns null.
        return mIsDefault;
    }

    public void setRemoteId(int remoteId) {
        mRemoteId = remoteId;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setWeight(Integer weight) {
        mWeight = weight;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }


    public String getName() {
        return mName;
    }

    public void setUnit(String unit) {
        mUnit = unit;
    }

    public void setDefault(boolean aDefault) {
        mIsDefault = aDefault;
    }

    /*
     * The names the program uses.
     */
    public int getId() {
        return mRemoteId;
    }

    public boolean isDefault() {
        return mIsDefault;
    }

    public Double getPortionAmount() {
        return mAmount;
    }

    public void setPortionAmount(Double amount) {
        mAmount = amount;
    }

    public void updateAmount(Double amount) {
        mAmount = amount;
    }

    public static int getGramPortionId() {
        return GRAMS_ID;
    }

    /**
     * The portion of one gram or millilitre that every food can be logged with.
     */
    public static FoodPortion createDefault() {
        // Unlike NULL, each call returns a new instance, and its name and unit are filled in.
        return new FoodPortion(GRAMS_ID, "gram / ml", 1, 1.0, "gram / ml", false);
    }
}
