/*
 * Describes a diet with macronutrient values, a name, a description and a type, loaded by id from
 * a json raw resource. fromDietId reads the whole resource as text, looks up the object stored
 * under the id and hands it to jsonToDiet, which builds the Diet or returns null when a field is
 * missing. The type selects the colour of the plan card, and isDefault compares the select field
 * with the type's text.
 */
package velrato.android.common.structure.domain.model.foodplan;

import android.content.Context;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.R;
import velrato.android.common.structure.data.logger.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class Diet {
    private final String mId;
    private long mCarb;
    private long mProtein;
    private long mFat;
    private final String mName;
    private final String mDescription;
    private final DietType mType;
    private final String mSelect;

    public Diet(String id, long carb, long protein, long fat, String name, String description, DietType type, String select) {
        mId = id;
        mCarb = carb;
        mProtein = protein;
        mFat = fat;
        mName = name;
        mDescription = description;
        mType = type;
        mSelect = select;
    }

    /**
     * Returns null when the raw resource cannot be read or parsed, or when the id has no entry; a
     * missing id is not passed on to jsonToDiet.
     */
    public static Diet fromDietId(String id) {
        // The resource is read and parsed again on every call; nothing is cached.
        String jsonString = readDietsResource(VelratoAppBase.instance.getApplicationContext());
        Diet diet = null;
        try {
            JSONObject json = new JSONObject(jsonString);
            JSONObject jsonObject = json.optJSONObject(id);
            if (jsonObject != null) {
                diet = jsonToDiet(jsonObject, id);
            }
        } catch (JSONException e) {
            Logger.e(e);
        }
        return diet;
    }

    /**
     * Every field is required: if any of carb, protein, fat, name, description, type or select is
     * missing or cannot be converted, the error is logged and null is returned. A type text that
     * matches no DietType gives a null type rather than an error.
     */
    private static Diet jsonToDiet(JSONObject jsonDiet, String id) {
        Diet diet = null;
        try {
            diet = new Diet(id,
                    jsonDiet.getLong("carb"),
                    jsonDiet.getLong("protein"),
                    jsonDiet.getLong("fat"),
                    jsonDiet.getString("name"),
                    jsonDiet.getString("description"),
                    DietType.fromString(jsonDiet.getString("type")),
                    jsonDiet.getString("select")
            );
        } catch (JSONException e) {
            Logger.e(e);
        }

        return diet;
    }

    /**
     * Joins the lines with a newline after each, so the text also ends with one. On a read error
     * it logs and returns null, and the stream is closed in every case.
     */
    private static String readDietsResource(Context context) {
        InputStream is = context.getResources().openRawResource(R.raw.diets);
        BufferedReader reader;
        StringBuffer buffer = new StringBuffer();

        try {
            reader = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
                buffer.append('\n');
            }
        } catch (IOException e) {
            Logger.e(e);
            return null;
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                Logger.e(e);
            }
        }
        return buffer.toString();
    }

    /**
     * Only the three macro values can change after construction; the other fields are final.
     */
    public void setFat(long fat) {
        mFat = fat;
    }

    public void setProtein(long protein) {
        mProtein = protein;
    }

    public void setCarb(long carb) {
        mCarb = carb;
    }

    public String getId() {
        return mId;
    }

    public long getCarb() {
        return mCarb;
    }

    public long getProtein() {
        return mProtein;
    }

    public long getFat() {
        return mFat;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public DietType getType() {
        return mType;
    }

    public DietType getDietType() {
        return mType;
    }

    /**
     * The colour of the diet's food plan card.
     */
    public int getColorResId() {
        // A diet without a type, for example one whose type text was not recognised, uses the
        // custom colour, as does CUSTOM.
        if (mType == null) {
            return R.color.diet_custom;
        }
        switch (mType) {
            case MAINTAIN:
                return R.color.diet_maintain_weight;
            case GAIN_WEIGHT:
                return R.color.diet_gain_weight;
            case LOSE:
                return R.color.diet_lose_weight;
            case GAIN_MUSLE:
                return R.color.diet_muscle_gain;
            default:
                return R.color.diet_custom;
        }
    }

    public int getImageResId() {
        return R.drawable.diet_plan_image;
    }

    /**
     * True when select holds the same text as the type, for example select "lose_weight" with type
     * LOSE; mSelect and mType must not be null.
     */
    public boolean isDefault() {
        return mSelect.equals(mType.toString());
    }

    public enum DietType {
        MAINTAIN("maintain_weight"),
        GAIN_WEIGHT("gain_weight"),
        LOSE("lose_weight"),
        GAIN_MUSLE("muscle_gain"),
        CUSTOM("custom");

        private final String mTypeName;

        DietType(String typeName) {
            mTypeName = typeName;
        }

        /**
         * Matches the exact, case-sensitive text, so "gain_weight" gives GAIN_WEIGHT and
         * "Gain_weight" gives null; type must not be null.
         */
        public static DietType fromString(String type) {
            for (DietType dietType : DietType.values()) {
                if (type.equals(dietType.mTypeName)) {
                    return dietType;
                }
            }
            return null;
        }

        /**
         * Returns the same text that fromString accepts, so the two round-trip.
         */
        @Override
        public String toString() {
            return mTypeName;
        }
    }
}
