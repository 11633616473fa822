/*
 * Holds one logged entry of a food: which food and portion, how much, on which day and meal time,
 * whether it was eaten, and its sync state as local and server ids plus dirty and deleted flags.
 * Each field has a plain getter, and several can also be read under a second name used elsewhere
 * in the program. Changes made through setEattime, setWeight, setEaten, setDate and the update
 * methods go through onUpdate, which marks the entry dirty and stamps its edit time. The other
 * setters change fields without doing so.
 */
package velrato.android.common.structure.domain.model.foodinstance;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

public class FoodInstance {

    /**
     * Amount given to an entry whose food has no default portion; the mapper pairs it with a
     * default portion and multiplies it by that portion's weight.
     */
    public static int DEFAULT_AMOUNT = 50;

    /**
     * Row id in the local database; while it is 0, toContentValues leaves the _id column out.
     */
    private long mLocalId;
    /**
     * Server id; 0 means the entry has none yet, which is what hasRemoteId tests.
     */
    private long mRemoteId;

    private String mFoodDefinitionRemoteId;

    private long mFoodDefinitionLocalId;
    private Timestamp mDate;
    private Timestamp mTimestampEdit;
    private int mRemotePortionId;
    private long mLocalPortionId;
    private Double mAmount;
    private boolean mEaten;
    private long mEatTime;
    private Double mWeight;
    private boolean mDeleted;
    private boolean mDirty;
    private String mClientId;

    /**
     * Linked objects, set only through setFoodDefinition and setFoodPortion. The constructor fills
     * just their ids, so entries read from a cursor or from json return null from these getters
     * until the setters are called.
     */
    private FoodDefinition mFoodDefinition;

    private FoodPortion mFoodPortion;

    /**
     * The definition must not be null. Both of its ids are copied so they stay in step with the
     * linked object, and the entry is not marked dirty.
     */
    public void setFoodDefinition(FoodDefinition definition) {
        mFoodDefinitionRemoteId = definition.getRemoteId();
        mFoodDefinitionLocalId = definition.getLocalId();
        mFoodDefinition = definition;
    }

    public void setFoodPortion(FoodPortion portion) {
        mRemotePortionId = portion.getRemoteId();
        mLocalPortionId = portion.getLocalPortionId();
        mFoodPortion = portion;
    }

    public void setAmount(Double amount) {
        mAmount = amount;
    }

    public FoodInstance(long localId, long remoteId, String foodDefinitionRemoteId, long foodDefinitionLocalId, Timestamp date, Timestamp timestampEdit, int remotePortionId, long localPortionId, Double amount, boolean eaten, long eatTime, Double weight, boolean deleted, boolean dirty, String clientId) {
        mLocalId = localId;
        mRemoteId = remoteId;
        mFoodDefinitionRemoteId = foodDefinitionRemoteId;
        mFoodDefinitionLocalId = foodDefinitionLocalId;
        mDate = date;
        mTimestampEdit = timestampEdit;
        mRemotePortionId = remotePortionId;
        mLocalPortionId = localPortionId;
        mAmount = amount;
        mEaten = eaten;
        mEatTime = eatTime;
        mWeight = weight;
        mDeleted = deleted;
        mDirty = dirty;
        mClientId = clientId;
    }

    public String getClientId() {
        return mClientId;
    }

    public long getLocalId() {
        return mLocalId;
    }

    public long getRemoteId() {
        return mRemoteId;
    }

    public String getFoodDefinitionRemoteId() {
        return mFoodDefinitionRemoteId;
    }

    public long getFoodDefinitionLocalId() {
        return mFoodDefinitionLocalId;
    }

    public Timestamp getDate() {
        return mDate;
    }

    public Timestamp getTimestampEdit() {
        return mTimestampEdit;
    }

    public int getRemotePortionId() {
        return mRemotePortionId;
    }

    public long getLocalPortionId() {
        return mLocalPortionId;
    }

    public Double getAmount() {
        return mAmount;
    }

    public boolean getEaten() {
        return mEaten;
    }

    public long getEatTime() {
        return mEatTime;
    }

    public Double getWeight() {
        return mWeight;
    }

    public boolean isDeleted() {
        return mDeleted;
    }

    public boolean isDirty() {
        return mDirty;
    }

    @Nullable
    public FoodDefinition getFoodDefinition() {
        return mFoodDefinition;
    }

    @Nullable
    public FoodPortion getFoodPortion() {
        return mFoodPortion;
    }

    public boolean hasRemoteId() {
        return getRemoteId() != 0;
    }

    public void setEattime(int eattime) {
        mEatTime = eattime;
        onUpdate();
    }

    public void setWeight(Double weight) {
        mWeight = weight;
        onUpdate();
    }

    public void setEaten(boolean eaten) {
        mEaten = eaten;
        onUpdate();
    }

    public void setDate(Timestamp date) {
        // Any time of day is moved to noon of that day, so every entry of one day stores the same
        // date.
        mDate = date.getNoonOfDay();
        onUpdate();
    }

    /**
     * Marks the entry for the next sync and records the edit time that is stored as
     * timestamp_edit.
     */
    private void onUpdate() {
        mDirty = true;
        mTimestampEdit = Timestamp.now();
    }

    /**
     * Zeroing both ids makes the entry look new: toContentValues then leaves _id out and writes
     * inst_id 0. Portion and food ids are kept.
     */
    public void clearIds() {
        mLocalId = 0;
        mRemoteId = 0;
    }

    /*
     * The names the program reads and writes these fields by.
     */
    public FoodPortion getPortion() {
        return mFoodPortion;
    }

    public void setPortion(FoodPortion portion) {
        setFoodPortion(portion);
    }

    public int getPortionId() {
        return mRemotePortionId;
    }

    public void setPortionId(int portionId) {
        mRemotePortionId = portionId;
    }

    public long getPortionLocalId() {
        return mLocalPortionId;
    }

    public boolean isEaten() {
        return mEaten;
    }

    public long getEatTimeCode() {
        return mEatTime;
    }

    /** The server's id of the entry; 0 until it is synced. */
    public long getId() {
        return mRemoteId;
    }

    /**
     * Returns the entry's day, not its edit time.
     */
    public Timestamp getTimestamp() {
        return mDate;
    }

    /**
     * Returns the local id of the food definition, not its remote id.
     */
    public long getFoodDefinitionId() {
        return mFoodDefinitionLocalId;
    }

    public void resetIds() {
        clearIds();
    }

    /**
     * Unlike setPortion, this also marks the entry dirty.
     */
    public void updatePortion(FoodPortion portion) {
        setFoodPortion(portion);
        onUpdate();
    }

    public void updateAmount(Double amount) {
        mAmount = amount;
        onUpdate();
    }

    public void updateWeightInGrams(Double weight) {
        setWeight(weight);
    }

    public void updateEatTime(int eatTime) {
        setEattime(eatTime);
    }
}
