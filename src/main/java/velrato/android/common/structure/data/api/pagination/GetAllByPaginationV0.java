/*
 * A Single source that fetches pages 1, 2, 3 and so on through the subclass's getPage and appends
 * each page to mObjects. It emits the whole list once a page comes back with a size other than
 * maxResults. Each request starts only inside the success callback of the one before it, so pages
 * are fetched one at a time and in order. Any error goes straight to the subscriber.
 */
package velrato.android.common.structure.data.api.pagination;

import android.support.annotation.IntRange;

import velrato.android.common.structure.data.api.errorhandling.HttpError;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public abstract class GetAllByPaginationV0<ObjectType> implements Single.OnSubscribe<List<ObjectType>> {

    /**
     * The only constructor always overwrites this default.
     */
    private int mMaxResults = 1000;
    private List<ObjectType> mObjects = new ArrayList<>();

    public GetAllByPaginationV0(int maxResults) {
        mMaxResults = maxResults;
    }

    @Override
    public void call(SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
        getNextPage(1, singleSubscriber);
    }

    private void getNextPage(int page, SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
        // The callback carries page + 1, so it asks for the following page: fetching page 1 gives
        // a callback that holds 2.
        int nextPage = page + 1;
        Action1<List<ObjectType>> onSuccessNextPage = new OnSuccessNextPage(nextPage, singleSubscriber);
        Action1 onErrorPassThrough = new OnErrorPassThrough(singleSubscriber);

        getPage(page, mMaxResults).subscribe(onSuccessNextPage, onErrorPassThrough);
    }

    /**
     * Implementations must return at most maxResults items. A page with more items than that also
     * ends the paging, because the check is for equality.
     */
    protected abstract Single<List<ObjectType>> getPage(@IntRange(from = 1) int page, @IntRange(from = 1) int maxResults);

    class OnSuccessNextPage implements Action1<List<ObjectType>> {

        final private int mPage;
        final private SingleSubscriber<? super List<ObjectType>> mSingleSubscriber;

        public OnSuccessNextPage(int page, SingleSubscriber<? super List<ObjectType>> singleSubscriber) {
            mPage = page;
            mSingleSubscriber = singleSubscriber;
        }

        @Override
        public void call(List<ObjectType> objects) {
            mObjects.addAll(objects);
            // With maxResults 50, pages of 50, 50 and 12 items make three requests and emit 112
            // items. Pages of 50 then 0 make one extra request that ends the paging. An empty
            // first page emits an empty list.
            boolean moreResults = objects.size() == mMaxResults;
            if (moreResults) {
                getNextPage(mPage, mSingleSubscriber);
            } else {
                mSingleSubscriber.onSuccess(mObjects);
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
}
