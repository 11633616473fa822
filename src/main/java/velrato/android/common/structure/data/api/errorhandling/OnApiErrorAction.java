/*
 * Adapts rx Action1 for HttpError to an abstract onApiError method, so subclasses can be passed
 * straight to subscribe as error callbacks.
 */
package velrato.android.common.structure.data.api.errorhandling;

import rx.functions.Action1;

public abstract class OnApiErrorAction implements Action1<HttpError> {

    @Override
    public void call(HttpError apiError) {
        onApiError(apiError);
    }

    protected abstract void onApiError(HttpError apiError);
}
