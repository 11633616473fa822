/*
 * Rx function that inserts a list of activities by delegating to the injected ActivityDataMapper
 * and returns its Single of the count. Injection happens in the constructor, so the mapper is set
 * before call can run.
 */
package velrato.android.common.structure.domain.db.activity.operation;

import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.model.activity.Activity;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class InsertActivitiesAction implements Func1<List<Activity>, Single<Integer>> {

    @Inject
    ActivityDataMapper mActivityDataMapper;

    public InsertActivitiesAction() {
        // Builds a database component from CommonInjector's application component for each new
        // instance.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public Single<Integer> call(List<Activity> activities) {
        return mActivityDataMapper.insert(activities);
    }
}
