/*
 * Writes the given banners into the banner table, replacing any row they conflict with, and counts
 * the inserts that succeed. The constructor injects a BannerMapper that turns each banner into
 * content values before it is inserted.
 */
package velrato.android.common.structure.domain.db.banner.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.banner.BannerTable;
import velrato.android.common.structure.domain.model.banner.Banner;
import velrato.android.common.structure.domain.model.banner.BannerMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertBanners extends AsyncDatabaseTransaction {

    @Inject BannerMapper mBannerMapper;

    public InsertBanners(List<Banner> banners) {
        mBanners = banners;
        // Stores the list first, then builds a database component and injects this object, so
        // mBannerMapper is set before any insert can run.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    private List<Banner> mBanners;

    private final SQLiteDatabase mDatabase = getDatabase();

    @Override
    protected int executeTransaction() {
        return insertBanners();
    }

    private int insertBanners() {
        int amountOfBannersInserted = 0;
        for (int i = 0; mBanners != null && i < mBanners.size(); i++) {
            Banner banner = mBanners.get(i);
            // insertWithOnConflict returns -1 on failure, so only positive row ids are counted; if
            // one of three banners fails, the result is 2.
            if (insertBanner(banner) > 0) {
                amountOfBannersInserted++;
            }
        }
        return amountOfBannersInserted;
    }

    private long insertBanner(Banner banner) {
        return mDatabase.insertWithOnConflict(BannerTable.TABLE, null,
                mBannerMapper.toContentValues(banner), SQLiteDatabase.CONFLICT_REPLACE);
    }

}
