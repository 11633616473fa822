/*
 * Lets a WebView page hand over a PDF held in a blob URL. buildBlobDownloadScript produces a
 * javascript: URL that fetches the blob, reads it as a base64 data URL and calls
 * getBase64FromBlobData on the object registered as _BlobPdfDownload. The received text is
 * decoded, written to a timestamped file in the public Downloads directory and offered to a PDF
 * viewer through a FileProvider URI.
 */
package velrato.android.common.presentation.screen.webpage.view

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadBlobPdfJavascriptInterface(private val context: Context)
{
    private fun savePdfAndOpen(base64Pdf: String)
    {
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()

        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
        val date = Date()
        // Names follow the pattern PDF_yyyyMMdd_HHmmss_.pdf, which changes only once per second.
        // The stream is opened without append, so two saves within the same second write to the
        // same file.
        val pdfFile = File("$directory/PDF_${dateFormat.format(date)}_.pdf")

        // The page script delivers a full data URL, so only that leading prefix is removed before
        // decoding with default Base64 flags; text without the prefix is decoded as it is.
        val cleanBase64Pdf = base64Pdf.replace("^data:application/pdf;base64,".toRegex(), "")

        val pdfAsBytes: ByteArray = Base64.decode(cleanBase64Pdf, 0)
        val outputStream = FileOutputStream(pdfFile, false)

        outputStream.write(pdfAsBytes)
        outputStream.flush()

        if (pdfFile.exists())
        {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            // This authority must match a FileProvider the app declares. The read grant lets the
            // receiving viewer open the content URI.
            val authority = "${context.applicationContext.packageName}.fileprovider"
            val uriFromFile = FileProvider.getUriForFile(context, authority, pdfFile)

            intent.setDataAndType(uriFromFile, MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf"))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            context.startActivity(intent)
        }
    }

    @JavascriptInterface
    fun getBase64FromBlobData(base64Data: String)
    {
        savePdfAndOpen(base64Data)
    }

    companion object
    {
        // Script that reads the blob inside the page and passes its data URL back through the _BlobPdfDownload interface.
        fun buildBlobDownloadScript(blobUrl: String): String
        {
            // Only URLs starting with blob get the fetch script; any other URL gets a script that
            // just writes a message to the console.
            return if (blobUrl.startsWith("blob"))
            {
                "javascript: " +
                    "var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', ${toJsStringLiteral(blobUrl)}, true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;" +
                    "            _BlobPdfDownload.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();"
            }
            else
            {
                "javascript: console.log('It is not a Blob URL');"
            }
        }

        private fun toJsStringLiteral(value: String): String
        {
            val builder = StringBuilder("'")
            for (c in value)
            {
                if (c.code < 128 && c.isLetterOrDigit()) builder.append(c)
                else builder.append(String.format(Locale.ROOT, "\\u%04x", c.code))
            }
            return builder.append("'").toString()
        }
    }
}
