/*
 * Fetches the banner list from the remote API, passing the last banner sync time as a request
 * argument. The call is run through the inherited executeAndMapList, and getMapper supplies the
 * injected BannerMapper for converting BannerJsonModel into Banner.
 */
package velrato.android.common.domain.api.banner.repository

import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.banner.jsonmodel.BannerJsonModel
import velrato.android.common.structure.domain.model.banner.Banner
import velrato.android.common.structure.domain.model.banner.BannerMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

class BannerApiRepository @Inject constructor(
    private val retrofitApiClient: RetrofitApiClient,
    private val bannerMapper: BannerMapper,
) : V0ApiRepository<BannerJsonModel, Banner>() {
    suspend fun getBanners(): ApiResult<List<Banner>> {
        // The tracker is read on every call, so the latest recorded banner sync applies to the
        // next request; it is sent as its seconds value in decimal text.
        val lastSyncTimeString = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.BANNER).seconds.toString()
        return executeAndMapList { retrofitApiClient.bannerApiClient.getBanners(lastSyncTimeString) }
    }

    /**
     * The return type allows null because the base class declares it so, but this override always
     * returns the injected mapper.
     */
    override fun getMapper(): Mapper.JsonModelMapper<BannerJsonModel, Banner>? {
        return bannerMapper
    }
}
