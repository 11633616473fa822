/*
 * Holds one body metric record as LoganSquare parses it; when their keys are missing, the
 * primitive fields default to 0 and the two strings to null.
 */
package velrato.android.common.structure.domain.api.bodymetric.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * The JSON keys are fixed by the paired BodyMetricJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class BodyMetricJsonModel implements JsonModel {

    @JsonField
    public int deleted;

    @JsonField
    public long id;

    /**
     * An int, while id is a long, so it holds values only up to 2147483647.
     */
    @JsonField
    public int timestamp;

    @JsonField
    public int timestampEdit;

    @JsonField
    public String type;

    @JsonField
    public String unit;

    @JsonField
    public int userId;

    /**
     * A float, so it keeps about seven significant digits.
     */
    @JsonField
    public float value;
}
