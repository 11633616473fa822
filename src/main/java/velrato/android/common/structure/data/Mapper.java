package velrato.android.common.structure.data;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.data.api.jsonModel.JsonModel;
import velrato.android.common.structure.data.db.InvalidCursorException;

import java.util.ArrayList;
import java.util.List;

/**
 * A Mapper is an object that converts one object type to another object type.
 */
public abstract class Mapper {

    /**
     * Separate interfaces let one mapper class implement only the directions it needs.
     */
    public interface ContentValuesMapper<Entity> {
        ContentValues toContentValues(Entity objectToMap);
    }

    public interface CursorMapper<Entity> {
        Entity fromCursor(Cursor cursor) throws InvalidCursorException;
    }

    public interface JsonModelMapper<JsonModelType extends JsonModel, Entity> {
        Entity fromJsonModel(JsonModelType jsonModel) throws InvalidJsonModelException;

        /**
         * No failure is declared here, so implementations must handle invalid models themselves,
         * for example by skipping them, as this default does.
         */
        default List<Entity> fromJsonModels(List<JsonModelType> jsonModels) {
            List<Entity> entities = new ArrayList<>();
            for (JsonModelType jsonModel : jsonModels) {
                try {
                    entities.add(fromJsonModel(jsonModel));
                } catch (InvalidJsonModelException e) {
                    // an invalid model is left out
                }
            }
            return entities;
        }
    }

    public interface JsonRequestBodyMapper<JsonRequestBodyType, Entity> {
        JsonRequestBodyType toJsonRequestBody(Entity object);
    }
}
