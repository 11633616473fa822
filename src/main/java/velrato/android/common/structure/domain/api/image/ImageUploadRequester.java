/*
 * Injectable entry point for image uploads. It wraps a bitmap in an upload request and runs it
 * through the inherited executor, returning a Single that emits the raw API response unparsed.
 */
package velrato.android.common.structure.domain.api.image;

import android.graphics.Bitmap;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;

import javax.inject.Inject;

import rx.Single;

/**
 * Entrypoint for the data layer / API to upload images.
 */
public class ImageUploadRequester extends ApiRequester {

    @Inject
    public ImageUploadRequester() {
    }

    public Single<ApiResponse> post(Bitmap image) {
        return executeApiRequest(new ImageUploadApiRequest(image));
    }

}
