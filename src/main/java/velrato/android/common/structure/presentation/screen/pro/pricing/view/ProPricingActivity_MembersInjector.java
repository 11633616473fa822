/*
 * Sets the presenter and dialog factory of a ProPricingActivity. injectMembers takes one value
 * from each provider and hands it to a static helper per field. The helpers are public, so other
 * code can set a single field without building an injector. No null checks run here. A null
 * provider or activity surfaces as a NullPointerException during injectMembers.
 */
package velrato.android.common.structure.presentation.screen.pro.pricing.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import velrato.android.common.ui.dialog.DialogFactory;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ProPricingActivity_MembersInjector implements MembersInjector<ProPricingActivity> {
  private final Provider<ProPricingPresenter> presenterProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;

  /**
   * The providers are stored as given. They are used only when injectMembers runs.
   */
  public ProPricingActivity_MembersInjector(Provider<ProPricingPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  public static MembersInjector<ProPricingActivity> create(Provider<ProPricingPresenter> presenterProvider, Provider<DialogFactory> dialogFactoryProvider) {
    return new ProPricingActivity_MembersInjector(presenterProvider, dialogFactoryProvider);
  }

  @Override
  public void injectMembers(ProPricingActivity instance) {
    // The presenter is set first, then the dialog factory. With a null activity, the presenter
    // provider has already been asked before the first helper throws.
    injectPresenter(instance, presenterProvider.get());
    injectDialogFactory(instance, dialogFactoryProvider.get());
  }

  /**
   * The string names the field in full. Renaming or moving the field means this text must change
   * in step.
   */
  @InjectedFieldSignature("velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity.presenter")
  public static void injectPresenter(ProPricingActivity instance, ProPricingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity.dialogFactory")
  public static void injectDialogFactory(ProPricingActivity instance, DialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
