/*
 * Encodes the text with ZXing into a bit matrix and copies it, row by row, into an ARGB_8888
 * bitmap with one pixel per matrix cell.
 */
package velrato.android.common.data.qr

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import javax.inject.Inject

/**
 * Draws a text, such as the share link of a food, as a square QR code: its modules in the given
 * colour on a transparent ground.
 */
class QrCodeGenerator @Inject constructor() {

    /**
     * Null when the text can't be encoded.
     */
    fun generateQrCode(content: String, size: Int, primaryColor: Int): Bitmap? {
        // The matrix can be larger than size when the code and its quiet zone need more cells, so
        // the bitmap below takes the matrix's dimensions.
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        } catch (e: WriterException) {
            return null
        }
        // Row-major order: in a 3-wide matrix, index 7 is x = 7 % 3 = 1 and y = 7 / 3 = 2. Cells
        // that are off stay transparent.
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) primaryColor else Color.TRANSPARENT
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
