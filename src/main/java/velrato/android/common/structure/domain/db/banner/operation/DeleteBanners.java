/*
 * Deletes the given banners by remote id, making one delete call per banner, and returns the
 * summed row count.
 */
package velrato.android.common.structure.domain.db.banner.operation;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.banner.BannerTable;
import velrato.android.common.structure.domain.model.banner.Banner;

import java.util.List;

public class DeleteBanners extends AsyncDatabaseTransaction {

    public DeleteBanners(List<Banner> banners) {
        mBanners = banners;
    }

    private List<Banner> mBanners;
    /**
     * Set when the object is built, before the constructor body stores the list, so the database
     * handle is taken at construction.
     */
    private final SQLiteDatabase mDatabase = getDatabase();

    @Override
    protected int executeTransaction() {
        return deleteBanners();
    }

    private int deleteBanners() {
        int amountOfBannersDeleted = 0;
        // A null list gives 0. Because REMOTE_ID is unique, each delete removes at most one row:
        // three stored banners give 3, and a repeated id adds 0 the second time.
        for (int i = 0; mBanners != null && i < mBanners.size(); i++) {
            Banner banner = mBanners.get(i);
            amountOfBannersDeleted += deleteBanner(banner);
        }
        return amountOfBannersDeleted;
    }

    private long deleteBanner(Banner banner) {
        long remoteId = banner.getRemoteId();
        return mDatabase.delete(BannerTable.TABLE,
                getWhereClauseById(BannerTable.REMOTE_ID, remoteId),
                getWhereArgsById(remoteId));
    }

}
