/*
 * Builds the activity Retrofit interface once per instance, on the first getActivityApiClient
 * call, and returns that same object afterwards. Kotlin's default lazy mode synchronizes that
 * first build across threads.
 */
package velrato.android.activity_core.domain.api

import velrato.android.activity_core.domain.api.activity.client.ActivityApiClient
import velrato.android.common.data.api.MonolithRetrofitFactory
import javax.inject.Inject

/**
 * The Retrofit clients of the activity endpoints, built on first use from the server's Retrofit.
 */
class ActivityCoreApiClient @Inject constructor(private val monolithRetrofitFactory: MonolithRetrofitFactory) {

    private val activityApi by lazy { monolithRetrofitFactory.create().create(ActivityApiClient::class.java) }

    fun getActivityApiClient(): ActivityApiClient = activityApi
}
