/*
 * Declares a Dagger component, scoped by FactoryScope and backed by ApplicationComponent, whose
 * one job is injecting CreatePlannedActivitiesForDay.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.domain.model.activity.factory.CreatePlannedActivitiesForDay;
import velrato.android.common.structure.injection.scope.FactoryScope;

@FactoryScope
@Component(dependencies = ApplicationComponent.class )
public interface FactoryComponent {
    void inject(CreatePlannedActivitiesForDay createPlannedActivitiesForDay);
}
