/*
 * A Single source that follows cursor-style paging. ParseNextPage reads status.next_page and
 * status.results_remaining from each response body into fields, and then the subclass's
 * parseResult turns the response into items, which are appended to mObjectTypes. While
 * results_remaining is above 0, another request is sent with the stored next_page value. Otherwise
 * the collected list is emitted. The fields are shared between the steps, so the parse must run
 * before the success callback reads them.
 */
package velrato.android.common.structure.data.api.pagination;

import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.data.api.response.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public abstract class GetAllByPaginationV1<ObjectType> implements Single.OnSubscribe<List<ObjectType>> {

    /**
     * The request always uses this field; the string passed to getNextPage is only stored in the
     * callback and does not choose the page. The first request therefore uses the empty string.
     */
    private String mNextPageParameter = "";
    private int mResultsRemaining = 0;
    private List<ObjectType> mObjectTypes = new ArrayList<>();

    @Override
    public void call(SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
        getNextPage("", singleSubscriber);
    }

    private void getNextPage(String nextPageParameter, SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
        Action1<List<ObjectType>> onSuccessNextPage = new OnSuccessNextPage(nextPageParameter, singleSubscriber);
        Action1 onErrorPassThrough = new OnErrorPassThrough(singleSubscriber);

        // map runs before flatMap, so both fields are updated before parseResult runs and before
        // OnSuccessNextPage checks mResultsRemaining.
        executePaginatedApiRequest(mNextPageParameter).map(new ParseNextPage())
                .flatMap(new ParseResult()).subscribe(onSuccessNextPage, onErrorPassThrough);
    }

    protected abstract Single<ApiResponse> executePaginatedApiRequest(String nextPageParameter);

    /**
     * An error from the returned Single reaches the subscriber through OnErrorPassThrough.
     */
    protected abstract Single<List<ObjectType>> parseResult(ApiResponse response);

    private class OnSuccessNextPage implements Action1<List<ObjectType>> {

        final private String mNextPageParameter;
        final private SingleSubscriber<? super List<ObjectType>> mSingleSubscriber;

        public OnSuccessNextPage(String nextPageParameter, SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
            mNextPageParameter = nextPageParameter;
            mSingleSubscriber = singleSubscriber;
        }

        @Override
        public void call(List<ObjectType> ObjectTypes) {
            mObjectTypes.addAll(ObjectTypes);
            // If the first response has results_remaining 30 and the second has 0, two requests
            // are made and both pages are emitted together.
            if (mResultsRemaining > 0) {
                getNextPage(mNextPageParameter, mSingleSubscriber);
            } else {
                mSingleSubscriber.onSuccess(mObjectTypes);
            }
        }
    }

    class OnErrorPassThrough implements Action1<HttpError> {

        private SingleSubscriber<? super List<ObjectType>> mSingleSubscriber;

        public OnErrorPassThrough(SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
            mSingleSubscriber = singleSubscriber;
        }

        @Override
        public void call(HttpError httpError) {
            mSingleSubscriber.onError(httpError);
        }
    }

    private class ParseResult implements Func1<ApiResponse, Single<List<ObjectType>>> {

        @Override
        public Single<List<ObjectType>> call(ApiResponse apiResponse) {
            return parseResult(apiResponse);
        }
    }

    private class ParseNextPage implements Func1<ApiResponse, ApiResponse> {

        @Override
        public ApiResponse call(ApiResponse apiResponse) {
            try {
                String responseBody = apiResponse.getResponseBody();
                JSONObject status = new JSONObject(responseBody).getJSONObject("status");
                mNextPageParameter = status.getString("next_page");
                mResultsRemaining = status.getInt("results_remaining");
            } catch (JSONException e) {
                mNextPageParameter = "";
                mResultsRemaining = 0;
            }
            return apiResponse;
        }
    }
}
