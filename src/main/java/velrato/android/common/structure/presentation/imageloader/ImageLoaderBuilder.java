/*
 * Fluent wrapper over a Picasso RequestCreator: each option method applies the matching Picasso
 * call, stores the creator it returns, and returns this so calls can be chained. A final into call
 * starts the load into an ImageView, with or without a Callback, or into a Target.
 */
package velrato.android.common.structure.presentation.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

public class ImageLoaderBuilder {

    private RequestCreator mRequestCreator;

    public ImageLoaderBuilder(RequestCreator requestCreator) {
        mRequestCreator = requestCreator;
    }

    public ImageLoaderBuilder centerCrop() {
        // fit() waits for the target view's measured size before loading, then crops to fill it.
        mRequestCreator = mRequestCreator.fit().centerCrop();
        return this;
    }

    public ImageLoaderBuilder fitCenter() {
        // Scales to fit inside a 1000 by 1000 box while keeping the aspect ratio: a 2000 by 500
        // image becomes 1000 by 250.
        mRequestCreator = mRequestCreator.resize(1000, 1000).centerInside();
        return this;
    }

    /**
     * The plain look of a list thumbnail: the image fills its view, cropped to the view's size.
     */
    public ImageLoaderBuilder withDefaults() {
        return centerCrop();
    }

    /**
     * Sizes are in pixels; resizeDimen takes dimension resource ids instead.
     */
    public ImageLoaderBuilder resize(int targetWidth, int targetHeigth) {
        mRequestCreator = mRequestCreator.resize(targetWidth, targetHeigth);
        return this;
    }

    public ImageLoaderBuilder resizeDimen(int targetWidthResId, int targetHeigthResId) {
        mRequestCreator = mRequestCreator.resizeDimen(targetWidthResId, targetHeigthResId);
        return this;
    }

    /**
     * The placeholder resource is shown in the view while the image loads.
     */
    public ImageLoaderBuilder placeholder(int resourceId) {
        mRequestCreator = mRequestCreator.placeholder(resourceId);
        return this;
    }

    /**
     * Shown if the load fails; the int overload below takes a resource id instead.
     */
    public ImageLoaderBuilder error(Drawable fallbackDrawable) {
        mRequestCreator = mRequestCreator.error(fallbackDrawable);
        return this;
    }

    public ImageLoaderBuilder error(int resourceId) {
        mRequestCreator = mRequestCreator.error(resourceId);
        return this;
    }

    public ImageLoaderBuilder dontAnimate() {
        // Maps to Picasso's noFade, so the image appears without a fade-in.
        mRequestCreator = mRequestCreator.noFade();
        return this;
    }

    public void into(ImageView view) {
        mRequestCreator.into(view);
    }

    /**
     * The callback is told whether loading into the view succeeded or failed.
     */
    public void into(ImageView view, Callback callback) {
        mRequestCreator.into(view, callback);
    }

    /**
     * A Target receives the loaded bitmap itself rather than a view.
     */
    public void into(Target target) {
        mRequestCreator.into(target);
    }

}
