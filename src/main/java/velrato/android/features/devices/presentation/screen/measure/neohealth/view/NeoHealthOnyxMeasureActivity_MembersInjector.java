/*
 * Fills the three injectable fields of an existing NeoHealthOnyxMeasureActivity (dialogFactory,
 * permissionRequester and presenter) from javax.inject providers held since construction. A caller
 * passes an activity it already has to injectMembers. That method draws one value per provider and
 * hands it to the matching static setter. Each setter writes one field and can also be called
 * alone, so the activity must not read these fields until injection has run.
 */
package velrato.android.features.devices.presentation.screen.measure.neohealth.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxMeasureActivity_MembersInjector implements MembersInjector<NeoHealthOnyxMeasureActivity> {
  /**
   * Providers are kept instead of values, so every injectMembers call asks each provider again;
   * whether that yields a new or a shared object depends on how the binding is scoped, which is
   * set outside this class.
   */
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<PermissionRequester> permissionRequesterProvider;
  private final Provider<NeoHealthOnyxMeasurePresenter> neoHealthOnyxMeasurePresenterProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector resolves no
   * dependency until injectMembers runs.
   */
  public NeoHealthOnyxMeasureActivity_MembersInjector(Provider<DialogFactory> dialogFactoryProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<NeoHealthOnyxMeasurePresenter> neoHealthOnyxMeasurePresenterProvider) {
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.permissionRequesterProvider = permissionRequesterProvider;
    this.neoHealthOnyxMeasurePresenterProvider = neoHealthOnyxMeasurePresenterProvider;
  }

  /**
   * Static entry point that mirrors the constructor argument for argument; the order must stay
   * dialog factory, permission requester, presenter.
   */
  public static MembersInjector<NeoHealthOnyxMeasureActivity> create(Provider<DialogFactory> dialogFactoryProvider, Provider<PermissionRequester> permissionRequesterProvider, Provider<NeoHealthOnyxMeasurePresenter> neoHealthOnyxMeasurePresenterProvider) {
    return new NeoHealthOnyxMeasureActivity_MembersInjector(dialogFactoryProvider, permissionRequesterProvider, neoHealthOnyxMeasurePresenterProvider);
  }

  @Override
  public void injectMembers(NeoHealthOnyxMeasureActivity instance) {
    // Each get() runs just before its field is written, so if one provider throws, the fields set
    // before it stay set and the later ones keep their old values.
    injectDialogFactory(instance, dialogFactoryProvider.get());
    injectPermissionRequester(instance, permissionRequesterProvider.get());
    injectPresenter(instance, neoHealthOnyxMeasurePresenterProvider.get());
  }

    /**
     * The annotation string names the field this method writes and has to follow that field if it
     * is renamed or moved.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity.dialogFactory")
    public static void injectDialogFactory(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, DialogFactory dialogFactory) {
        neoHealthOnyxMeasureActivity.dialogFactory = dialogFactory;
    }

    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity.permissionRequester")
    public static void injectPermissionRequester(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, PermissionRequester permissionRequester) {
        neoHealthOnyxMeasureActivity.permissionRequester = permissionRequester;
    }

    /**
     * A direct field write, so the activity's presenter field must be visible to this class, which
     * lives in the same package.
     */
    @InjectedFieldSignature("velrato.android.features.devices.presentation.screen.measure.neohealth.view.NeoHealthOnyxMeasureActivity.presenter")
    public static void injectPresenter(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, NeoHealthOnyxMeasurePresenter neoHealthOnyxMeasurePresenter) {
        neoHealthOnyxMeasureActivity.presenter = neoHealthOnyxMeasurePresenter;
    }
}
