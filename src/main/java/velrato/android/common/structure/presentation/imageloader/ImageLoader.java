/*
 * Wraps a Picasso instance bound to the application Context. Each load call starts a Picasso
 * request for a URL or a resource id and returns an ImageLoaderBuilder for it. The most recent
 * builder is kept, so into on the loader sends that last request to the view.
 */
package velrato.android.common.structure.presentation.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import velrato.android.common.structure.injection.qualifier.Application;

import javax.inject.Inject;

public class ImageLoader {

    private Picasso mImageLoader;
    /**
     * Holds the builder from the latest load call; it stays null until the first load.
     */
    private ImageLoaderBuilder mBuilder;

    @Inject
    public ImageLoader(@Application Context context) {
        mImageLoader = Picasso.with(context);
    }

    public ImageLoaderBuilder load(String url) {
        return createBuilderForRequest(mImageLoader.load(url));
    }

    public ImageLoaderBuilder load(Integer resId) {
        return createBuilderForRequest(mImageLoader.load(resId));
    }

    private ImageLoaderBuilder createBuilderForRequest (RequestCreator typeRequest) {
        mBuilder = new ImageLoaderBuilder(typeRequest);
        return mBuilder;
    }

    /**
     * Only valid after a load call, because it uses the builder that call stored.
     */
    public void into(ImageView view) {
        mBuilder.into(view);
    }
}
