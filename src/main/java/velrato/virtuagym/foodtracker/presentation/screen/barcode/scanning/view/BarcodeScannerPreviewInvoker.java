/*
 * Captures the camera-setup inputs of the barcode scanner screen in one Kotlin Function1, so code
 * that expects a one-argument callback can start the camera once a PreviewView exists. The six
 * values are fixed at construction and passed unchanged to BarcodeScannerScreenKt.startCamera on
 * every invoke.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.view;

import android.content.Context;

import androidx.camera.view.PreviewView;

import velrato.android.common.presentation.scanner.CodeScanner;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerState;
import velrato.virtuagym.foodtracker.presentation.screen.barcode.scanning.model.BarcodeScannerViewModel;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BarcodeScannerPreviewInvoker implements Function1 {
    public final BarcodeScannerActivity activity;
    public final BarcodeScannerViewModel viewModel;
    public final CodeScanner codeScanner;
    public final Context context;
    public final ExecutorService executor;
    public final BarcodeScannerState state;

    public BarcodeScannerPreviewInvoker(Context context, BarcodeScannerState barcodeScannerState, CodeScanner codeScanner, ExecutorService executorService, BarcodeScannerActivity barcodeScannerActivity, BarcodeScannerViewModel barcodeScannerViewModel) {
        this.context = context;
        this.state = barcodeScannerState;
        this.codeScanner = codeScanner;
        this.executor = executorService;
        this.activity = barcodeScannerActivity;
        this.viewModel = barcodeScannerViewModel;
    }

    /**
     * The argument is cast to PreviewView without a check, so passing anything else throws
     * ClassCastException. Unit.INSTANCE is returned because the Kotlin caller treats the function
     * as returning Unit.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object previewView) {
        BarcodeScannerScreenKt.startCamera(this.context, state, codeScanner, executor, activity, viewModel, (PreviewView) previewView);
        return Unit.INSTANCE;
    }
}
