/*
 * Implements ControllerComponent. Its builder takes no inputs, and initialize wires a single
 * members injector for BecomeProController, fed by the IABPaymentDataMapper factory. inject then
 * applies that injector to the controller passed in.
 */
package velrato.android.common.structure.injection.component;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.payment.iab.IABPaymentDataMapper_Factory;
import velrato.android.common.structure.presentation.pro.BecomeProController;
import velrato.android.common.structure.presentation.pro.BecomeProController_MembersInjector;

public final class DaggerControllerComponent implements ControllerComponent {
  private MembersInjector<BecomeProController> becomeProControllerMembersInjector;

  private DaggerControllerComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), possible because nothing has to be set on the builder.
   */
  public static ControllerComponent create() {  
    return builder().build();
  }

  private void initialize(final Builder builder) {  

    this.becomeProControllerMembersInjector = BecomeProController_MembersInjector.create(IABPaymentDataMapper_Factory.create());
  }

  @Override
  public void inject(BecomeProController becomeProController) {
    // Overwrites the controller's injected fields; call it before the controller uses them.
    becomeProControllerMembersInjector.injectMembers(becomeProController);
  }

  public static final class Builder {
    private Builder() {  
    }

    public ControllerComponent build() {  
      return new DaggerControllerComponent(this);
    }
  }
}
