/*
 * Translates body metrics between four forms: database cursor rows, JSON models received from the
 * API, JSON request bodies sent to it, and ContentValues for database writes. It also turns a
 * user's height into a metric and a list of metrics into graph entries. Cursor rows and
 * ContentValues hold times in milliseconds, while JSON models carry seconds. Any ID that is null
 * or not positive ends up null because BodyMetric's setters normalise it, and a null ID marks a
 * metric that is not yet saved on that side.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.content.ContentValues;
import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.db.CursorHelper;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;
import velrato.android.common.structure.domain.api.bodymetric.requestbody.BodyMetricJsonRequestBody;
import velrato.android.common.structure.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.user.User;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntries;
import velrato.android.common.structure.presentation.progresstracker.model.graph.GraphEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BodyMetricMapper extends Mapper
        implements Mapper.CursorMapper<BodyMetric>,
                   Mapper.JsonRequestBodyMapper<BodyMetricJsonRequestBody, BodyMetric>,
                   Mapper.JsonModelMapper<BodyMetricJsonModel, BodyMetric> {

    @Inject BodyMetricDefinitionDataMapper mDefinitionDataMapper;
    @Inject BodyMetricUnitSystemConverter mBodyMetricUnitSystemConverter;

    @Inject
    public BodyMetricMapper() {

    }

    /**
     * Creates a {@link GraphEntries} object that contains {@link GraphEntry} items for each
     * {@link BodyMetric} passed in.
     *
     * @param bodyMetrics List of {@link BodyMetric} objects.
     * @param bmDefinition The body metric definition. This is the "field schema" used to tell how
     *                     this field should be displayed.
     */
    public GraphEntries mapToGraphEntries(List<BodyMetric> bodyMetrics,
                                          BodyMetricDefinition bmDefinition) {
        // The definition passed in supplies only its type; the converter uses the stored
        // definition found by that type. If the lookup or a conversion throws
        // InvalidCursorException or IllegalArgumentException, the error is logged and the entries
        // gathered so far are returned. That result is empty when the lookup itself fails.
        GraphEntries graphEntries = new GraphEntries();
        try {
            BodyMetricDefinition bodyMetricDefinition = mDefinitionDataMapper.findByType(bmDefinition.getType());
            for (int i = 0; i < bodyMetrics.size(); i++) {
                BodyMetric bodyMetric = bodyMetrics.get(i);
                GraphEntry graphEntry = new GraphEntry(mBodyMetricUnitSystemConverter.getValue(bodyMetric, bodyMetricDefinition), bodyMetric.getTimestamp());
                graphEntries.add(graphEntry);
            }
        } catch (InvalidCursorException | IllegalArgumentException e) {
            Logger.e(e);
        }
        return graphEntries;
    }

    @Override
    public BodyMetric fromCursor(Cursor cursor) {
        // If the metricid column holds no parsable number, the remote ID stays null, because
        // Long.valueOf throws NumberFormatException, including for null. The metric then counts as
        // not remotely persisted.
        Long remoteId = null;

        try {
            remoteId = Long.valueOf(CursorHelper.getString(cursor, "metricid"));
        } catch (NumberFormatException e) {
            // The remote ID stays null when the column holds no number
        }

        // An _id of zero or less also becomes a null local ID inside the BodyMetric constructor.
        return new BodyMetric(
                CursorHelper.getLong(cursor, "_id"),
                remoteId,
                CursorHelper.getInt(cursor, "user_id"),
                CursorHelper.getString(cursor, "type"),
                CursorHelper.getFloat(cursor, "value"),
                Timestamp.fromMillis(CursorHelper.getLong(cursor, "timestamp")),
                CursorHelper.getString(cursor, "unit"),
                Timestamp.fromMillis(CursorHelper.getLong(cursor, "modified")),
                CursorHelper.getBoolean(cursor, "deleted"),
                CursorHelper.getBoolean(cursor, "manual")
        );
    }

    @NonNull
    @Override
    public List<BodyMetric> fromJsonModels(List<BodyMetricJsonModel> bodyMetricJsonModels) {
        List<BodyMetric> bodyMetrics = new ArrayList<>(bodyMetricJsonModels.size());
        for (int i = 0; i < bodyMetricJsonModels.size(); i++) {
            BodyMetricJsonModel bodyMetricJsonModel = bodyMetricJsonModels.get(i);
            BodyMetric bodyMetric = fromJsonModel(bodyMetricJsonModel);
            bodyMetrics.add(bodyMetric);
        }
        return bodyMetrics;
    }

    @Override
    public BodyMetric fromJsonModel(BodyMetricJsonModel bodyMetricJsonModel) {
        // The API sends seconds. For example, 1500 becomes a timestamp whose getMillis is 1500000,
        // the unit the cursor columns use.
        Timestamp timestamp = Timestamp.fromSeconds(bodyMetricJsonModel.timestamp);
        Timestamp modified = Timestamp.fromSeconds(bodyMetricJsonModel.timestampEdit);
        // Metrics from the API have no local ID yet and are always marked manual here. Only a
        // deleted value of exactly 1 counts as deleted.
        return new BodyMetric(null,
                Long.valueOf(bodyMetricJsonModel.id),
                bodyMetricJsonModel.userId,
                bodyMetricJsonModel.type,
                bodyMetricJsonModel.value,
                timestamp,
                bodyMetricJsonModel.unit,
                modified,
                bodyMetricJsonModel.deleted == 1,
                true);
    }

    /**
     * The request body carries no local or remote ID and no deleted flag, only the user, time,
     * type, unit, value and manual flag.
     */
    @Override
    public BodyMetricJsonRequestBody toJsonRequestBody(BodyMetric entity) {
        return new BodyMetricJsonRequestBody(
                entity.getUserId(),
                entity.getTimestamp(),
                entity.getType(),
                entity.getUnit(),
                entity.getValue(),
                entity.isManuallyAdded()
        );
    }

    /**
     * Both the timestamp and the modified time become noon of the day the user was last modified,
     * because the six-argument constructor copies the timestamp into modified. The remote user ID
     * is narrowed to int to fit BodyMetric's user ID field, and the type is fixed as height.
     */
    public BodyMetric toUserHeightBodyMetric(User user) {
        Timestamp modified = user.getModified().getNoonOfDay();
        int userId = (int) user.getRemoteId();
        float heightValue = user.getHeight().getValue();
        String heightUnit = user.getHeightUnit().getInitial();
        return new BodyMetric(userId, "height", heightValue, modified,
                heightUnit, true);
    }

    /**
     * The local ID is not written, which leaves the _id column to the database. A null remote ID
     * is written as a null metricid.
     */
    public ContentValues toContentValues(BodyMetric bodyMetric) {
        ContentValues values = new ContentValues();
        values.put("metricid", bodyMetric.getRemoteId());
        values.put("user_id", bodyMetric.getUserId());
        values.put("type", bodyMetric.getType());
        values.put("value", bodyMetric.getValue());

        // Set UNIT only if set
        if (bodyMetric.getUnit() != null) {
            // Leaving the key out means an update keeps whatever unit is already stored instead of
            // overwriting it with null.
            values.put("unit", bodyMetric.getUnit());
        }

        values.put("deleted", bodyMetric.isDeleted());
        values.put("timestamp", bodyMetric.getTimestamp().getMillis());
        values.put("modified", bodyMetric.getModified().getMillis());
        values.put("manual", bodyMetric.isManuallyAdded());
        return values;
    }
}
