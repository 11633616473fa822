/*
 * Parses one activity of an API response with LoganSquare and checks each field of
 * ActivityJsonModel. The input covers explicit nulls, absent keys, an unknown nested key and an id
 * beyond Int's range.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import java.util.Arrays;

import org.junit.Test;

/**
 * An activity of an API response is read through the tree's ActivityJsonModel$$JsonObjectMapper,
 * which LoganSquare finds by name as ApiResponseParser's LoganSquare.parse does.
 */
public class ActivityJsonModelMapperTest {

    @Test
    public void parsesAnActivityWithNullAndMissingFields() throws Exception {
        ActivityJsonModel activity = LoganSquare.parse("{\"act_id\":12,\"act_inst_id\":9000000001,"
                + "\"distance\":2.5,\"kcal\":null,\"note\":null,\"plan_id\":7,\"reps\":[10,null,8],"
                + "\"superset_with_next_act\":true,\"unknown\":{\"a\":[1]},\"timestamp_edit\":1700000000,"
                + "\"user_id\":3}", ActivityJsonModel.class);

        assertEquals(12, activity.activityId);
        // 9000000001 is above Int.MAX_VALUE (2147483647), so act_inst_id must be read as a long
        // without wrapping.
        assertEquals(9000000001L, activity.actInstanceId);
        assertEquals(2.5f, activity.distance, 0f);
        assertNull(activity.kcal);
        assertNull(activity.note);
        assertEquals(Long.valueOf(7), activity.planId);
        // planInstanceId and steps have no key in the JSON and stay null, just like the explicit
        // nulls above.
        assertNull(activity.planInstanceId);
        assertNull(activity.steps);
        // The null inside reps stays in place, so the list keeps all three positions.
        assertEquals(Arrays.asList(10, null, 8), activity.reps);
        assertTrue(activity.supersetWithNextAct);
        // timeBased has no key either and reads false, and the unknown nested object is skipped
        // without failing the parse.
        assertFalse(activity.timeBased);
        assertEquals(1700000000L, activity.timestampEdit);
        assertEquals(3, activity.userId);
    }
}
