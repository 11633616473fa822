package velrato.android.compose.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of BrandAwareAlertDialog so Compose can call it again later with the
 * same values. Each invoke passes the stored fields in the same order as the target's parameters;
 * the last two are its changed and default masks, and the changed mask gets the force bit.
 */
public final class BrandAwareAlertDialogContent implements Function2 {

    public final Integer titleResId;

    public final Function0 onDismissRequest;

    public final Function2 content;

    public final boolean isCancelable;

    public final int widthDp;

    public final int heightDp;

    public final long backgroundColor;

    public final Function0 onConfirm;

    public final boolean isDismissible;

    public final Function0 onCancel;

    public final int paddingDp;

    public final int elevationDp;

    public BrandAwareAlertDialogContent(Integer titleResId, Function0 onDismissRequest, Function2 content, boolean isCancelable, int widthDp, int heightDp, long backgroundColor, Function0 onConfirm, boolean isDismissible, Function0 onCancel, int paddingDp, int elevationDp) {
        this.titleResId = titleResId;
        this.onDismissRequest = onDismissRequest;
        this.content = content;
        this.isCancelable = isCancelable;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.backgroundColor = backgroundColor;
        this.onConfirm = onConfirm;
        this.isDismissible = isDismissible;
        this.onCancel = onCancel;
        this.paddingDp = paddingDp;
        this.elevationDp = elevationDp;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Field order must match the BrandAwareAlertDialog parameter list exactly. Several
        // neighbours share a type, such as widthDp and heightDp, so a swap would still compile.
        BrandAwareAlertDialogKt.BrandAwareAlertDialog(this.titleResId, this.onDismissRequest, this.content, this.isCancelable, this.widthDp, this.heightDp, this.backgroundColor, this.onConfirm, this.isDismissible, this.onCancel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.paddingDp | 1), this.elevationDp);
        return Unit.INSTANCE;
    }
}
