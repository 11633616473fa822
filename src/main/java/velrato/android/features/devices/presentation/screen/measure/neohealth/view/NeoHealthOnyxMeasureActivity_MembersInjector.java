package velrato.android.features.devices.presentation.screen.measure.neohealth.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.presentation.permission.PermissionRequester;
import velrato.android.common.presentation.widget.dialog.DialogFactory;
import velrato.android.features.devices.presentation.screen.measure.neohealth.presenter.NeoHealthOnyxMeasurePresenter;

/**
 * Sets the activity's field-injected dependencies: dialog factory, permission requester and
 * presenter. Each static method assigns one field directly, so that field must stay non-private
 * and keep its name and type.
 */
@DaggerGenerated
@QualifierMetadata
public final class NeoHealthOnyxMeasureActivity_MembersInjector implements MembersInjector<NeoHealthOnyxMeasureActivity> {
    /**
     * Overwrites any earlier value with no null check, so a null argument leaves the field null.
     */
    @InjectedFieldSignature
    public static void injectDialogFactory(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, DialogFactory dialogFactory) {
        neoHealthOnyxMeasureActivity.dialogFactory = dialogFactory;
    }

    @InjectedFieldSignature
    public static void injectPermissionRequester(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, PermissionRequester permissionRequester) {
        neoHealthOnyxMeasureActivity.permissionRequester = permissionRequester;
    }

    /**
     * The presenter passed in is whatever the caller supplies; this method neither creates nor
     * shares it.
     */
    @InjectedFieldSignature
    public static void injectPresenter(NeoHealthOnyxMeasureActivity neoHealthOnyxMeasureActivity, NeoHealthOnyxMeasurePresenter neoHealthOnyxMeasurePresenter) {
        neoHealthOnyxMeasureActivity.presenter = neoHealthOnyxMeasurePresenter;
    }
}
