/*
 * Front door for writes to the banner table: each method wraps its arguments in a new database
 * operation object and returns that operation's Single of an integer count.
 */
package velrato.android.common.structure.domain.db.banner;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.banner.operation.DeleteAllBanners;
import velrato.android.common.structure.domain.db.banner.operation.DeleteBanners;
import velrato.android.common.structure.domain.db.banner.operation.InsertBanners;
import velrato.android.common.structure.domain.model.banner.Banner;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class BannerDataMapper extends DataMapper {

    @Inject
    public BannerDataMapper() {
    }

    public Single<Integer> insert(List<Banner> banners) {
        return new InsertBanners(banners).get();
    }

    public Single<Integer> delete(List<Banner> banners) {
        return new DeleteBanners(banners).get();
    }

    /**
     * Takes no list and targets every row of the banner table.
     */
    public Single<Integer> deleteAll() {
        return new DeleteAllBanners().get();
    }

}
