/*
 * Turns a subclass's bitmap into a JPEG body and posts it.
 */
package velrato.android.common.structure.data.api.request;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Posts an image, as JPEG.
 */
public abstract class ApiRequestImagePost extends ApiRequest {

    protected abstract Bitmap getImageByteArray();

    @Override
    protected void setMethod() {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Compresses in memory at quality 90 when the method is set, so the bitmap must not be
        // recycled before then.
        getImageByteArray().compress(Bitmap.CompressFormat.JPEG, 90, image);
        post(RequestBody.create(image.toByteArray(), MediaType.get("image/jpeg")));
    }
}
