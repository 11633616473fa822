/*
 * Loads the diary rows for a time span as FoodInstanceItem objects. findForDay narrows the span to
 * one day and delegates to findFromTill, which builds a single raw SQL query joining instances to
 * their food definitions and portions. select then runs that query as an Rx Single and converts
 * every cursor row through the injected mapper.
 */
package velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.virtuagym.foodtracker.db.FoodDefinition;
import velrato.virtuagym.foodtracker.db.FoodInstance;
import velrato.virtuagym.foodtracker.db.FoodPortion;
import velrato.virtuagym.foodtracker.structure.presentation.screen.foodDiary.model.listitem.FoodInstanceItem;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodInstanceListItemRepository {

    /**
     * The mapper must be injected before findForDay or findFromTill is called, since select hands
     * it to the cursor mapping function.
     */
    @Inject FoodInstanceListItemMapper mMapper;

    @Inject
    public FoodInstanceListItemRepository() {
    }

    public Single<List<FoodInstanceItem>> findForDay(Timestamp timestamp) {
        return findFromTill(timestamp.getStartOfDay(), timestamp.getEndOfDay());
    }

    /**
     * Find food instance items for a certain date range. The first argument is inclusive, the
     * second exclusive ( meaning it will return date times that are later than or equal to 'from'
     * and _earlier_ than 'to' ).
     */
    public Single<List<FoodInstanceItem>> findFromTill(Timestamp from, Timestamp to) {
        // Both bounds are compared in seconds against i.date and are concatenated into the SQL as
        // plain numbers.
        final long startOfDay = from.getSeconds();
        final long endOfDay = to.getSeconds();

        // An instance matches its definition by either local or remote food id, and its portion by
        // either local or remote portion id, but only within the same definition. The portion join
        // is a LEFT JOIN, so instances without a portion still appear, with null portion columns.
        // Because the OR conditions can match more than one row, GROUP BY on the instance id keeps
        // one row per instance. Deleted instances are excluded, and rows are ordered by eat time,
        // then date, then edit time.
        final String rawQuery = "SELECT i.*, d._id AS local_food_id" +
                ", d.name" +
                ", d.image" +
                ", d.kcal" +
                ", d.nutrition_values" +
                ", p." + FoodPortion.PORTION_NAME +
                ",  p." + FoodPortion.PORTION_WEIGHT +
                ", p." + FoodPortion.PORTION_AMOUNT +
                ", p." + FoodPortion.PORTION_UNIT + " FROM " + FoodInstance.TABLE + " i INNER JOIN " + FoodDefinition.TABLE + " d ON (i." + FoodInstance.LOCAL_FOOD_ID + " = d." + FoodDefinition.LOCAL_FOOD_ID + " OR i.food_id = d." + FoodDefinition.FOOD_ID + ") " +
                "LEFT JOIN " + FoodPortion.TABLE + " p ON (((i." + FoodInstance.LOCAL_PORTION_ID + " = p." + FoodPortion.ID + ") OR (i." + FoodInstance.PORTION_ID + " = p." + FoodPortion.PORTION_ID + ")) AND d._id = p." + FoodPortion.LOCAL_FOOD_ID + " )" +
                "WHERE i." + FoodInstance.DELETED + " = 0 " +
                "AND i.date >= " + startOfDay + " " +
                "AND i.date < " + endOfDay + " " +
                "GROUP BY i." + FoodInstance.ID +
                " ORDER BY i." + FoodInstance.EATTIME + " ASC, i." + FoodInstance.DATE + " ASC" +
                ", i." + FoodInstance.TIMESTAMP_EDIT + " ASC ";

        final SqlQueryBuilder.SqlQuery query =
                new SqlQueryBuilder()
                        .rawQuery(rawQuery)
                        .build();

        return select(query);
    }

    private Single<List<FoodInstanceItem>> select(SqlQueryBuilder.SqlQuery query) {
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }
}
