/*
 * Converts banners between three forms: API JSON models become Banner objects, and Banner objects
 * become ContentValues for a database write. Times arrive as seconds and leave as milliseconds.
 * The deleted flag arrives as an int and leaves as 1 or 0. The two optional validity bounds stay
 * null through both steps.
 */
package velrato.android.common.structure.domain.model.banner;

import android.content.ContentValues;

import velrato.android.common.structure.data.Mapper;
import velrato.android.common.structure.data.unit.Timestamp;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class BannerMapper extends Mapper implements
        Mapper.ContentValuesMapper<Banner>,
        Mapper.JsonModelMapper<BannerJsonModel, Banner> {

    @Inject
    public BannerMapper() { }

    /**
     * Created and modified are read with no null check, so a banner missing either one throws a
     * NullPointerException here.
     */
    @Override
    public ContentValues toContentValues(Banner banner) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", banner.getRemoteId());
        contentValues.put("title", banner.getTitle());
        contentValues.put("image", banner.getImage());
        contentValues.put("link", banner.getLink());
        contentValues.put("app_link", banner.getAppLink());
        contentValues.put("app_link_data", banner.getAppLinkData());
        // A null bound becomes a null column. Otherwise, for example, a bound of 1500 seconds from
        // JSON is written as 1500000 milliseconds.
        contentValues.put("valid_from", banner.getValidFrom() == null ? null : banner.getValidFrom().getMillis());
        contentValues.put("valid_till", banner.getValidTill() == null ? null : banner.getValidTill().getMillis());
        contentValues.put("club_id", banner.getClubId());
        contentValues.put("target", banner.getTarget());
        contentValues.put("created", banner.getCreated().getMillis());
        contentValues.put("modified", banner.getModified().getMillis());
        // Stored as the integer 1 or 0 rather than as a Boolean, matching the int that the JSON
        // model carries.
        contentValues.put("deleted", banner.isDeleted() ? 1 : 0);
        return contentValues;
    }

    /**
     * Keeps the input order and returns an empty list for empty input. Each element goes through
     * fromJsonModel.
     */
    @Override
    public List<Banner> fromJsonModels(List<BannerJsonModel> bannerJsonModels) {
        List<Banner> banners = new ArrayList<>();
        for (int i = 0; i < bannerJsonModels.size(); i++) {
            Banner banner = fromJsonModel(bannerJsonModels.get(i));
            banners.add(banner);
        }
        return banners;
    }

    @Override
    public Banner fromJsonModel(BannerJsonModel bannerJsonModel) {
        // Only a deleted value of exactly 1 gives true, so 0, 2 or any other value reads as not
        // deleted. The JSON times are seconds wrapped with TimeUnit.SECONDS. The created and edit
        // times are always wrapped, while a null validity bound stays null.
        return new Banner(
                bannerJsonModel.id,
                bannerJsonModel.title,
                bannerJsonModel.image,
                bannerJsonModel.link,
                bannerJsonModel.app_link,
                bannerJsonModel.app_link_data,
                bannerJsonModel.valid_from == null ? null : new Timestamp(bannerJsonModel.valid_from, TimeUnit.SECONDS),
                bannerJsonModel.valid_till == null ? null : new Timestamp(bannerJsonModel.valid_till, TimeUnit.SECONDS),
                bannerJsonModel.club_id,
                bannerJsonModel.target,
                bannerJsonModel.deleted == 1,
                new Timestamp(bannerJsonModel.timestamp_created, TimeUnit.SECONDS),
                new Timestamp(bannerJsonModel.timestamp_edit, TimeUnit.SECONDS));
    }
}
