/*
 * Parses a one-element array of body metric definitions with LoganSquare and maps it through
 * BodyMetricDefinitionMapper. The numeric flags, the unit type code and the increment must come
 * out as typed values.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.List;

import org.junit.Test;

/**
 * Body metric definitions as the api sends them are read through BodyMetricDefinitionJsonModel's
 * LoganSquare mapper and mapped to definitions that hand each value back under the name the mapper
 * stores it under.
 */
public class BodyMetricDefinitionMapperTest {

    @Test
    public void mapsTheDefinitionsOfAnApiResponse() throws Exception {
        // read_only and pro_only arrive as 0 and 1, and unit_type arrives as the code 1.
        String body = "[{\"type\":\"weight\",\"name\":\"Weight\",\"read_only\":0,"
                + "\"pro_only\":1,\"unit_type\":1,\"max\":500,\"order\":2,\"increment\":0.1,"
                + "\"unit_metric\":\"kg\",\"unit_imperial\":\"lbs\"}]";

        List<BodyMetricDefinition> definitions = new BodyMetricDefinitionMapper().fromJsonModels(
                LoganSquare.parseList(body, BodyMetricDefinitionJsonModel.class));

        assertEquals(1, definitions.size());
        BodyMetricDefinition weight = definitions.get(0);
        assertEquals("weight", weight.getType());
        // The unit_type code 1 maps to UnitType.WEIGHT.
        assertEquals(BodyMetricDefinition.UnitType.WEIGHT, weight.getUnitType());
        assertEquals("kg", weight.getUnitMetric());
        assertEquals("lbs", weight.getUnitImperial());
        assertEquals(2, weight.getOrder());
        assertEquals(500, weight.getMax());
        assertEquals(0.1f, weight.getIncrement().getIncrement(), 0f);
        // An increment of 0.1 carries the format %.1f, one decimal place, matching the precision
        // of its step.
        assertEquals("%.1f", weight.getIncrement().getFormat());
        // pro_only 1 reads as true and read_only 0 reads as false.
        assertTrue(weight.isProOnly());
        assertFalse(weight.isReadOnly());
    }
}
