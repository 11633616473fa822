/*
 * Injector with no modules and no parent, whose only job is filling BecomeProController's injected
 * members.
 */
package velrato.android.common.structure.injection.component;

import dagger.Component;

import velrato.android.common.structure.injection.scope.ControllerScope;
import velrato.android.common.structure.presentation.pro.BecomeProController;

@ControllerScope
@Component()
public interface ControllerComponent {
    void inject(BecomeProController becomeProController);
}
