/*
 * Loads the instructions that belong to one activity definition. Both lookups build the same
 * SELECT * over the instructions table, filtered on actdefid equal to the definition's remote id.
 * They then share select, which runs a SelectDatabaseOperation and maps the resulting cursor to a
 * list through the injected ActivityInstructionMapper. Results come back as an RxJava Single.
 */
package velrato.android.common.structure.domain.db.activityinstruction;

import velrato.android.common.structure.data.db.MapCursorToEntitiesFunction;
import velrato.android.common.structure.data.db.SqlQueryBuilder;
import velrato.android.common.structure.data.db.operation.SelectDatabaseOperation;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.model.activityinstruction.ActivityInstruction;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ActivityInstructionRepository {

    @Inject
    ActivityInstructionMapper mMapper;

    @Inject
    public ActivityInstructionRepository() {

    }

    /**
     * Takes the remote id directly. For a definition whose getRemoteId is 42, this returns the
     * same rows as the overload given that definition.
     */
    public Single<List<ActivityInstruction>> findByActivityDefinition(long activityDefinitionRemoteId) {
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder().selectAll().from(ActivityInstructionTable.TABLE).where(ActivityInstructionTable.ACTIVITY_DEFINITION_ID).eq(activityDefinitionRemoteId).build();

        return select(sqlQuery);
    }

    public Single<List<ActivityInstruction>> findByActivityDefinition(ActivityDefinition activityDefinition) {
        long id = activityDefinition.getRemoteId();
        SqlQueryBuilder.SqlQuery sqlQuery = new SqlQueryBuilder().selectAll().from(ActivityInstructionTable.TABLE).where(ActivityInstructionTable.ACTIVITY_DEFINITION_ID).eq(id).build();

        return select(sqlQuery);
    }

    /**
     * mMapper is read here, so the repository must be injected before either lookup is called.
     */
    private Single<List<ActivityInstruction>> select(SqlQueryBuilder.SqlQuery sqlQuery) {
        return new SelectDatabaseOperation(sqlQuery)
                .get()
                .map(new MapCursorToEntitiesFunction<>(mMapper));
    }
}
