/*
 * Gathers every page of a paged API into one list and delivers it as an RxJava 1 Single.
 * Subscribing calls call(), which starts a fresh result list and requests page 1. Each response
 * goes through ParseResult, which pairs the raw response with the subclass's parsed items.
 * OnSuccessNextPage then appends the items and either asks for the next page or hands the full
 * list to the subscriber. Any error along the way goes to OnErrorPassThrough. Subclasses supply
 * only requestPage and parsePage.
 */
package velrato.android.common.data.api.pagination;

import android.util.Pair;

import androidx.annotation.IntRange;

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

@Deprecated
public abstract class GetAllByPaginationV0<ObjectType> implements Single.OnSubscribe<List<ObjectType>> {

    /**
     * Shared by every page of one run and replaced on each call(), so an instance serves one run
     * at a time.
     */
    private List<ObjectType> results;
    /**
     * Doubles as the "page is full" threshold used to decide whether to request another page.
     */
    private int pageSize;

    public GetAllByPaginationV0(int pageSize) {
        this.pageSize = pageSize;
    }

    private void loadPage(int page, SingleSubscriber<? super List<ObjectType>> subscriber) {
        // The callback is created already holding page + 1, so the page counter travels through
        // the chain instead of living in a field.
        Action1<Pair<ApiResponse, List<ObjectType>>> onSuccessNextPage = new OnSuccessNextPage(page + 1, subscriber);
        Action1 onErrorPassThrough = new OnErrorPassThrough(subscriber);

        // The request chain only starts when it is subscribed here; the flatMap keeps the raw
        // response next to the parsed items for the result_count check.
        requestPage(page, pageSize).flatMap(new ParseResult()).subscribe(onSuccessNextPage, onErrorPassThrough);
    }

    /**
     * Pages start at 1, matching the first call in call().
     */
    protected abstract Single<ApiResponse> requestPage(@IntRange(from = 1) int page, @IntRange(from = 1) int pageSize);

    protected abstract Single<List<ObjectType>> parsePage(ApiResponse apiResponse);

    @Override
    public void call(SingleSubscriber<? super List<ObjectType>> subscriber) {
        // Starting with a new list makes each subscription begin empty instead of adding to an
        // earlier run.
        results = new ArrayList<>();
        loadPage(1, subscriber);
    }

    /**
     * Returns a Single of the response and its parsed items, so parse failures flow into the same
     * error path as request failures.
     */
    private class ParseResult implements Func1<ApiResponse, Single<Pair<ApiResponse, List<ObjectType>>>> {
        @Override
        public Single<Pair<ApiResponse, List<ObjectType>>> call(final ApiResponse response) {
            return parsePage(response)
                    .map(new Func1<List<ObjectType>, Pair<ApiResponse, List<ObjectType>>>() {
                @Override
                public Pair<ApiResponse, List<ObjectType>> call(List<ObjectType> results) {
                    return new Pair<>(response, results);
                }
            });
        }
    }

    class OnSuccessNextPage implements Action1<Pair<ApiResponse, List<ObjectType>>> {
        private final int nextPage;
        private final SingleSubscriber<? super List<ObjectType>> subscriber;

        public OnSuccessNextPage(int nextPage, SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.nextPage = nextPage;
            this.subscriber = subscriber;
        }

        @Override
        public void call(Pair<ApiResponse, List<ObjectType>> result) {
            // Items are appended before the stop check, so the last, shorter page is still
            // included.
            results.addAll(result.second);

            boolean didNotFetchEverything;
            try {
                JSONObject json = new JSONObject(result.first.getResponseBody());
                // With pageSize 20, a body reporting result_count 20 triggers the next page, while
                // 7 ends the run; a last page of exactly 20 costs one extra request that reports
                // 0.
                didNotFetchEverything = json.getInt("result_count") == pageSize;
            } catch (JSONException e) {
                // Used when the body is not JSON or lacks an integer result_count; the parsed item
                // count then decides, with the same threshold.
                didNotFetchEverything = result.second.size() == pageSize;
            }

            if (didNotFetchEverything) {
                loadPage(nextPage, subscriber);
            } else {
                // Emits the shared list itself, which holds every page appended so far.
                subscriber.onSuccess(results);
            }
        }
    }

    /**
     * Forwards the failure to the subscriber, which ends the run; pages already collected are
     * dropped, not emitted.
     */
    class OnErrorPassThrough implements Action1<HttpError> {
        private SingleSubscriber<? super List<ObjectType>> subscriber;

        public OnErrorPassThrough(SingleSubscriber<? super List<ObjectType>> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void call(HttpError error) {
            subscriber.onError(error);
        }
    }
}
