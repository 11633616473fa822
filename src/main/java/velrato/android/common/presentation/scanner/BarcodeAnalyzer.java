package velrato.android.common.presentation.scanner;

import android.content.ContentValues;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each camera frame together with the scan setup to the code scanner.
 */
public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
  public final CodeScanner codeScanner;

  public final BarcodeScanner barcodeScanner;

  public final ExecutorService executorService;

  public final ContentValues contentValues;

  public final String text;

  public final Function1 onScanned;

  public final Function1 onBarcodeResultFound;

  public BarcodeAnalyzer(CodeScanner codeScanner, BarcodeScanner barcodeScanner, ExecutorService executorService, ContentValues contentValues, String text, Function1 onScanned, Function1 onBarcodeResultFound) {
    this.codeScanner = codeScanner;
    this.barcodeScanner = barcodeScanner;
    this.executorService = executorService;
    this.contentValues = contentValues;
    this.text = text;
    this.onScanned = onScanned;
    this.onBarcodeResultFound = onBarcodeResultFound;
  }

  @Override
  public final void analyze(ImageProxy imageProxy) {
    // The ImageProxy goes on to scanImage, so closing it there is what lets CameraX deliver the
    // next frame.
    this.codeScanner.scanImage(this.barcodeScanner, imageProxy, this.executorService, this.contentValues, this.text, this.onScanned, this.onBarcodeResultFound);
  }
}
