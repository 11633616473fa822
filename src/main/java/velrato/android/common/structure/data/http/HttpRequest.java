package velrato.android.common.structure.data.http;

import velrato.android.common.structure.data.logger.Logger;

import okhttp3.Request;

/**
 * Basic HTTP request. Extends Request.Builder so that it can be used for OkHttp calls.
 */
public abstract class HttpRequest extends Request.Builder {

    @Override
    public Request build() {
        // The method and headers are applied on every build, and the url is set last. Building the
        // same instance twice reapplies the headers and may duplicate them if setHeaders adds
        // them.
        setMethod();
        setHeaders();

        url(getUrl());

        return super.build();
    }

    /**
     * Gets the "Host&Path" of the Request parts from the subclass that should be combined to form a valid URL
     * @return the URL that is used to perform a Http call to.
     */
    protected String getUrl() {
        String url = getHost() + getPath();
        Logger.d(url);
        return url;
    }

    /**
     * What method does this request use? GET POST PUT DELETE
     */
    protected abstract void setMethod();

    /**
     * Which headers does this request use? Access token etc.
     */
    protected abstract void setHeaders();

    /**
     * Gets the Host from the implementing subclass.
     * @return the host part of the URL
     */
    protected abstract String getHost();

    /**
     * Gets the Path from an implementing Api subclass so that it can be added to the Host.
     * @return something like /forums/forum_id
     */
    protected abstract String getPath();
}
