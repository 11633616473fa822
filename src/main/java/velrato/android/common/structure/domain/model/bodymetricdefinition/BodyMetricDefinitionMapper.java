/*
 * Maps body metric definitions between three forms: database cursor rows, JSON API models, and
 * ContentValues for writing rows. fromCursor and toContentValues use the same column names, so a
 * row written by one is read back by the other. Order is stored as "ord", booleans as 1 or 0, the
 * unit type as its int value and the increment as its float step. Both readers turn an unsupported
 * unit type into their own checked exception.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.ui.picker.Increment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BodyMetricDefinitionMapper implements Mapper.CursorMapper<BodyMetricDefinition>,
        Mapper.JsonModelMapper<BodyMetricDefinitionJsonModel, BodyMetricDefinition>,
        Mapper.ContentValuesMapper<BodyMetricDefinition> {

    @Inject
    public BodyMetricDefinitionMapper() {
    }

    @Override
    public BodyMetricDefinition fromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            Increment bodyMetricIncrement = Increment.getIncrementByValue(CursorHelper.getFloat(cursor, "increment"));
            // An unknown unit_type code throws UnsupportedUnitType here, which the catch below
            // rewraps as InvalidCursorException.
            BodyMetricDefinition.UnitType bodyMetricUnitType = BodyMetricDefinition.UnitType.getUnitTypeByInt(CursorHelper.getInt(cursor, "unit_type"));

            return new BodyMetricDefinition(
                    CursorHelper.getString(cursor, "type"),
                    CursorHelper.getString(cursor, "name"),
                    bodyMetricUnitType,
                    CursorHelper.getString(cursor, "unit_metric"),
                    CursorHelper.getString(cursor, "unit_imperial"),
                    CursorHelper.getInt(cursor, "ord"),
                    CursorHelper.getInt(cursor, "max"),
                    bodyMetricIncrement,
                    CursorHelper.getBoolean(cursor, "pro_only"),
                    CursorHelper.getBoolean(cursor, "read_only"));
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            e.printStackTrace();
            throw new InvalidCursorException(e);
        }
    }

    @NonNull
    @Override
    public List<BodyMetricDefinition> fromJsonModels(List<BodyMetricDefinitionJsonModel> jsonModels) {
        List<BodyMetricDefinition> bodyMetricDefinitions = new ArrayList<>();

        // An entry that fails conversion is logged and skipped, so the batch does not fail. For
        // example, three models with one bad unit type give a list of two.
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                BodyMetricDefinition bodyMetricDefinition = fromJsonModel(jsonModels.get(i));
                bodyMetricDefinitions.add(bodyMetricDefinition);
            } catch (InvalidJsonModelException e) {
                Logger.e(e);
            }
        }

        return bodyMetricDefinitions;
    }

    @NonNull
    @Override
    public BodyMetricDefinition fromJsonModel(BodyMetricDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.getUnitTypeByInt(jsonModel.unit_type);
            Increment increment = Increment.getIncrementByValue(jsonModel.increment);

            // The JSON flags arrive as ints, and only exactly 1 means true, so 0, 2 or -1 all
            // become false.
            return new BodyMetricDefinition(
                    jsonModel.type,
                    jsonModel.name,
                    unitType,
                    jsonModel.unit_metric,
                    jsonModel.unit_imperial,
                    jsonModel.order,
                    jsonModel.max,
                    increment,
                    jsonModel.pro_only == 1,
                    jsonModel.read_only == 1);
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            throw new InvalidJsonModelException(e);
        }
    }

    @Override
    public ContentValues toContentValues(BodyMetricDefinition bodyMetricDefinition) {
        ContentValues values = new ContentValues();
        values.put("type", bodyMetricDefinition.getType());
        values.put("name", bodyMetricDefinition.getName());
        // The enum's int value is stored, which getUnitTypeByInt reverses when the row is read.
        values.put("unit_type", bodyMetricDefinition.getUnitType().getValue());
        values.put("unit_metric", bodyMetricDefinition.getUnitMetric());
        values.put("unit_imperial", bodyMetricDefinition.getUnitImperial());
        // Order is stored under the column "ord", the same name fromCursor reads.
        values.put("ord", bodyMetricDefinition.getOrder());
        values.put("max", bodyMetricDefinition.getMax());
        // The increment's float step is stored, and getIncrementByValue maps it back to an
        // Increment on read.
        values.put("increment", bodyMetricDefinition.getIncrement().getIncrement());
        values.put("pro_only", bodyMetricDefinition.isProOnly() ? 1 : 0);
        values.put("read_only", bodyMetricDefinition.isReadOnly() ? 1 : 0);
        return values;
    }
}
