/*
 * Creates unsaved plans for the user's workout list, either blank or copied from an existing plan,
 * and places each at the next order the repository reports. Both paths are asynchronous: the
 * repository lookups return Singles and the plan is built once they emit. The repository and
 * resource retriever are field-injected, so they must be set before either public method runs.
 * Every created plan has no local or remote id and is custom, private, clubless, not deleted and
 * dirty, so it reads as a new local change.
 */
package velrato.android.common.structure.domain.model.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.common.R;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;
import rx.functions.Func2;

public class PlanDefinitionFactory {

    @Inject
    PlanDefinitionRepository mRepository;
    @Inject
    ResourceRetriever mResourceRetriever;

    @Inject
    public PlanDefinitionFactory() {

    }

    @NonNull
    public Single<PlanDefinition> createNew() {
        // Maps the next free order into a blank plan; nothing is saved here.
        return mRepository.findNextOrderForUserWorkouts()
                .map(new Func1<Integer, PlanDefinition>() {
                    @Override
                    public PlanDefinition call(Integer order) {
                        return createNew(order);
                    }
                });
    }

    @NonNull
    public Single<PlanDefinition> createCopyOf(PlanDefinition planDefinition) {
        Long localId = planDefinition.getLocalId();
        planDefinition.getName();

        // Zip emits only after both the stored plan and the next order arrive; an error in either
        // Single fails the combined result.
        return Single.zip(
                mRepository.findByLocalId(localId),
                mRepository.findNextOrderForUserWorkouts(),
                new ZipIntoPlanDefinition()
        );
    }

    private PlanDefinition createNew(Integer order) {
        String name = mResourceRetriever.getString(R.string.new_workout);
        Timestamp modified = Timestamp.now();

        // Blank-plan defaults: localized default name, novice difficulty, power goal, zero
        // duration, one repeat and one day per week; the null description and activities become
        // empty values in the constructor.
        return new PlanDefinition(
            null,
            null,
            name,
            modified,
            order,
            null,
            null,
            Difficulty.NOVICE,
            0,
            Goal.POWER,
            null,
            1,
            false,
            1,
            true,
            false,
            null,
            false,
            true,
            null
        );
    }

    /**
     * Copies content fields but not identity: ids and club id are dropped, visibility is reset to
     * private and custom is forced on, so the copy is a new user workout that starts with an empty
     * day list.
     */
    private PlanDefinition createCopyOf(PlanDefinition planDefinition, Integer order) {
        Timestamp modified = Timestamp.now();

        return new PlanDefinition(
            null,
            null,
            planDefinition.getName(),
            modified,
            order,
            planDefinition.getThumbnail(),
            planDefinition.getDescription(),
            planDefinition.getDifficulty(),
            planDefinition.getDuration(),
            planDefinition.getGoal(),
            planDefinition.getEquipment(),
            planDefinition.getRepeat(),
            planDefinition.isProOnly(),
            planDefinition.getDaysPerWeek(),
            true,
            false,
            null,
            false,
            true,
            null
        );
    }

    private class ZipIntoPlanDefinition implements Func2<PlanDefinition, Integer, PlanDefinition> {
        @Override
        public PlanDefinition call(PlanDefinition planDefinition, Integer order) {
            // Falls back to a blank plan when the repository yields null for the requested local
            // id.
            return (planDefinition == null) ?
                    createNew(order) :
                    createCopyOf(planDefinition, order);
        }
    }

}
