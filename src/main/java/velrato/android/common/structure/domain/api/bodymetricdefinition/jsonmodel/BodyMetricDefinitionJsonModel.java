/*
 * Body metric definition data that BodyMetricDefinitionJsonModel$$JsonObjectMapper fills and
 * writes; when keys are missing, the primitive fields fall back to 0 and the strings to null.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

/**
 * One body metric definition as the api sends it; the field names are the JSON keys.
 */
@JsonObject
public class BodyMetricDefinitionJsonModel implements JsonModel {

    @JsonField
    public String type;

    @JsonField
    public String name;

    /**
     * The mapper reads flags such as read_only and pro_only with getValueAsInt, so a JSON true or
     * false arrives as 1 or 0.
     */
    @JsonField
    public int read_only;

    @JsonField
    public int pro_only;

    @JsonField
    public int unit_type;

    @JsonField
    public int max;

    @JsonField
    public int order;

    /**
     * The mapper reads this as a double and narrows it, so only float precision is kept.
     */
    @JsonField
    public float increment;

    @JsonField
    public String unit_metric;

    @JsonField
    public String unit_imperial;
}
