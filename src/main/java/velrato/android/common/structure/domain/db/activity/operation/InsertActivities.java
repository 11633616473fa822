/*
 * Inserts each activity as a new row, with ContentValues built by the injected ActivityMapper, and
 * reports 1 per successful row and 0 per failed one. The mapper is injected in the constructor, so
 * it is set before any executeForItem call.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.activity.ActivityTable;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.domain.model.activity.ActivityMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertActivities extends AsyncDatabaseListTransaction<Activity> {

    @Inject
    ActivityMapper mActivityMapper;

    public InsertActivities(List<Activity> activities) {
        super(activities);

        // Needs the application component from CommonInjector to exist when this object is
        // constructed.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build().inject(this);
    }

    @Override
    protected int executeForItem(Activity activity) {
        // SQLiteDatabase.insert returns the new row id, or -1 on error. For example, three
        // activities with the second failing yield per-item results of 1, 0 and 1.
        return insertActivity(activity) > 0 ? 1 : 0;
    }

    private long insertActivity(Activity activity) {
        return getDatabase().insert(ActivityTable.TABLE, null, mActivityMapper.toContentValues(activity));
    }
}
