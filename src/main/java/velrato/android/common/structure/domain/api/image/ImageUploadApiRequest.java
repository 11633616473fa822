/*
 * Wraps one bitmap as an image POST request to the "upload/image" path. Whenever the base class
 * asks for the payload, it gets back the stored bitmap.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.structure.data.api.request.ApiRequestImagePost;

public class ImageUploadApiRequest extends ApiRequestImagePost {

    private Bitmap mImageBitmap;

    public ImageUploadApiRequest(Bitmap imageBitmap) {
        mImageBitmap = imageBitmap;
    }

    @Override
    protected String getPath() {
        return "upload/image";
    }

    @Override
    protected Bitmap getImageByteArray() {
        return mImageBitmap;
    }

}
