/*
 * Wraps the injected data mapper's bulk insert as an RxJava Func1, so a list of activity
 * definitions can be passed into a reactive chain and come out as a Single holding the mapper's
 * integer result.
 */
package velrato.android.common.structure.domain.db.activitydefinition.func;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;

import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

public class InsertActivityDefinitions implements Func1<List<ActivityDefinition>, Single<Integer>> {

    /**
     * This field is null until a members injector sets it, so calling call before injection throws
     * NullPointerException.
     */
    @Inject
    ActivityDefinitionDataMapper mDataMapper;

    @Inject
    public InsertActivityDefinitions() { }

    @Override
    public Single<Integer> call(List<ActivityDefinition> activityDefinitions) {
        return mDataMapper.insert(activityDefinitions);
    }
}
