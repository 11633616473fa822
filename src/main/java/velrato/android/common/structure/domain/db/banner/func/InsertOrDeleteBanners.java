/*
 * Splits a batch of banners by their deleted flag, deletes the flagged ones and inserts the rest,
 * and merges both Singles into one that emits no useful value. The work is subscribed to and
 * observed on the io scheduler.
 */
package velrato.android.common.structure.domain.db.banner.func;

import velrato.android.common.structure.domain.db.banner.BannerDataMapper;
import velrato.android.common.structure.domain.model.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class InsertOrDeleteBanners implements Func1<List<Banner>, Single<Void>> {

    @Inject BannerDataMapper mDataMapper;

    @Inject
    public InsertOrDeleteBanners() {
    }

    @Override
    public Single<Void> call(List<Banner> banners) {
        // For [A deleted, B, C], A goes to the delete list and B and C to the insert list; a null
        // batch throws at banners.size().
        List<Banner> bannersToBeDeleted = new ArrayList<>();
        List<Banner> bannersToBeInserted = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++) {
            Banner banner = banners.get(i);
            if (banner.isDeleted()) {
                bannersToBeDeleted.add(banner);
            } else {
                bannersToBeInserted.add(banner);
            }
        }

        Action2<Integer, Integer> emptyAction = Actions.empty();

        // Both operations are built even when a list is empty. zip waits for both counts and fails
        // if either fails, and the empty action turns the two counts into a null Void.
        return Single.zip(
                deleteBanners(bannersToBeDeleted),
                insertBanners(bannersToBeInserted),
                Actions.toFunc(emptyAction)
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    private Single<Integer> deleteBanners(List<Banner> banners) {
        return mDataMapper.delete(banners);
    }

    private Single<Integer> insertBanners(List<Banner> banners) {
        return mDataMapper.insert(banners);
    }

}
