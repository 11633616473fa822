/*
 * Checks that a Moshi instance built with no extra adapters reads a put result by its JSON names
 * and skips unknown fields. It also checks that every null or missing required field is reported
 * together in one JsonDataException message.
 */
package velrato.android.common.domain.api.foodinstance.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;

/**
 * The put response's result is read through the generated FoodInstanceResultJsonAdapter, which Moshi
 * finds for the @JsonClass model as the Retrofit Moshi converter does.
 */
public class FoodInstanceResultJsonAdapterTest {

    private final JsonAdapter<FoodInstanceResult> adapter =
            new Moshi.Builder().build().adapter(FoodInstanceResult.class);

    @Test
    public void parsesTheResultAndRejectsANullOrMissingId() throws Exception {
        // The unknown "extra" field, with its nested array and object, is skipped. The value 812
        // is read into the Long field as 812L.
        FoodInstanceResult result = adapter.fromJson("{\"inst_id\":812,\"extra\":[1,{}],\"client_id\":\"c-7\"}");
        // The comparison relies on FoodInstanceResult having value equality.
        assertEquals(new FoodInstanceResult(812L, "c-7"), result);

        try {
            adapter.fromJson("{\"client_id\":null}");
            fail("a null client_id and a missing inst_id must be refused");
        } catch (JsonDataException e) {
            // The message has to name both problems, the null client_id and the missing inst_id,
            // so reading does not stop at the first one.
            assertTrue(e.getMessage(), e.getMessage().contains("Non-null value 'clientId' (JSON name 'client_id') was null"));
            assertTrue(e.getMessage(), e.getMessage().contains("Required value 'instId' (JSON name 'inst_id') missing"));
        }
    }
}
