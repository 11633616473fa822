/*
 * Reads plan instances from the plan_instance table. A query is built with SqlQueryBuilder and run
 * through a SelectDatabaseOperation, and the injected mapper turns each cursor row into a
 * PlanInstance. The mapper field must be filled by injection before any query runs.
 */
package velrato.android.common.structure.domain.db.planinstance;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.Repository;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.model.planinstance.PlanInstanceMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class PlanInstanceRepository extends Repository {

    @Inject
    PlanInstanceMapper mMapper;

    @Inject
    public PlanInstanceRepository() {
        // Used for Dagger injection
    }

    /**
     * Un-synced means no remote id yet and the dirty flag set to 1, so rows that already have a
     * remote id are left out even when they are dirty.
     */
    public Single<List<PlanInstance>> findUnSynced() {
        SqlQueryBuilder.SqlQuery query = new SqlQueryBuilder()
                .selectAll()
                .from(PlanInstanceTable.TABLE)
                .where(PlanInstanceTable.REMOTE_ID).isNull().and(PlanInstanceTable.DIRTY).eq(1)
                .build();

        return select(query);
    }

    private Single<List<PlanInstance>> select(SqlQueryBuilder.SqlQuery query) {
        return new SelectDatabaseOperation(query)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }

}
