/*
 * Reads food barcode rows. It builds a SQL query, runs it through SelectDatabaseOperation, and
 * turns the resulting cursor into FoodBarcode objects with the injected mapper. The mapper field
 * must be injected before any query runs.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.SqlQueryBuilder.SqlQuery;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

/**
 * Used to interact with foodbarcode tables.
 */
public class FoodBarcodeRepository {

    @Inject
    FoodBarcodeMapper mFoodBarcodeMapper;

    @Inject
    public FoodBarcodeRepository() {
    }

    /**
     * Matches only rows whose dirty column equals 1. SetFoodBarcodeClean sets that column to 0,
     * which drops a row from this result.
     */
    public Single<List<FoodBarcode>> findUnSynced() {
        SqlQuery sqlQuery = new SqlQueryBuilder()
                .selectAll()
                .from(FoodBarcodeTable.TABLE)
                .where(FoodBarcodeTable.DIRTY).eq(1)
                .build();

        return select(sqlQuery);
    }

    private Single<List<FoodBarcode>> select(SqlQuery sqlQuery) {
        // The mapper is read when the query is built, so it must already be injected at that
        // point.
        return new SelectDatabaseOperation(sqlQuery)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mFoodBarcodeMapper));
    }
}
