/*
 * Writes a list of body metric definitions to the bodymetricdef table, one row per item, through
 * the list transaction base class, whose executeForItem hook handles a single item. Each row's
 * values come from a BodyMetricDefinitionMapper that Dagger injects while the constructor runs.
 */
package velrato.android.common.structure.domain.db.bodymetricdefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertBodyMetricDefinitions extends AsyncDatabaseListTransaction<BodyMetricDefinition> {

    /**
     * Builds the ContentValues for each definition. It stays null until the injection in the
     * constructor has run.
     */
    @Inject BodyMetricDefinitionMapper mMapper;

    public InsertBodyMetricDefinitions(List<BodyMetricDefinition> bodyMetricDefinitions) {
        super(bodyMetricDefinitions);
        // Injection runs after super(), so the mapper is ready only once construction has
        // finished.
        DaggerDatabaseComponent
                .builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(BodyMetricDefinition bodyMetricDefinition) {
        // Counts the item as 1 when replace returns a positive row id, and as 0 otherwise, since
        // replace returns -1 on failure.
        return insertBodyMetricDefinition(bodyMetricDefinition) > 0 ? 1 : 0;
    }

    private long insertBodyMetricDefinition(BodyMetricDefinition bodyMetricDefinition) {
        // replace deletes any row that conflicts on a unique or primary key and then inserts, so
        // writing the same definitions again does not fail on that conflict.
        return getDatabase().replace("bodymetricdef", null, mMapper.toContentValues(bodyMetricDefinition));
    }
}
