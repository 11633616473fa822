/*
 * Writes activity definitions to the database and removes them. Each public method wraps its input
 * in a new insert or delete operation object and returns the Single from that object's get().
 * Inserting a single entity reuses the list path, so both insert overloads share one code path.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.operation.DeleteActivityDefinitions;
import velrato.android.common.structure.domain.db.activitydefinition.operation.DeleteAllActivityDefinitions;
import velrato.android.common.structure.domain.db.activitydefinition.operation.InsertActivityDefinitions;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class ActivityDefinitionDataMapper extends DataMapper implements DataMapper.Insert<ActivityDefinition> {

    @Inject
    public ActivityDefinitionDataMapper() {
    }

    @Override
    public Single<Integer> insert(ActivityDefinition entity) {
        // Arrays.asList gives a fixed-size, one-element list, so a single insert goes through the
        // same batch operation as a list insert.
        return insert(Arrays.asList(entity));
    }

    @Override
    public Single<Integer> insert(List<ActivityDefinition> entities) {
        return new InsertActivityDefinitions(entities).get();
    }

    public Single<Integer> delete(List<ActivityDefinition> entities) {
        return new DeleteActivityDefinitions(entities).get();
    }

    /**
     * Needs no entities, unlike delete, which is given the exact definitions to remove.
     */
    public Single<Integer> deleteAll() {
        return new DeleteAllActivityDefinitions().get();
    }
}
