/*
 * Holds three injected dependencies and no logic. Its fields are lateinit, so reading one before
 * injection throws UninitializedPropertyAccessException.
 */
package velrato.android.common.data.api

import velrato.android.common.VelratoPrefs
import velrato.android.common.structure.presentation.resource.ResourceRetriever
import velrato.android.common.structure.presentation.screen.devsettings.model.DevSettingsModel
import javax.inject.Inject

/**
 * The developer setting of acting as another account (dev.act_as_user), with what it reads it from; the
 * networking factories are handed it.
 */
class ActAsOtherAccountProvider @Inject constructor() {

    /**
     * Set by field injection after construction, not through the constructor.
     */
    @Inject
    lateinit var devSettingsModel: DevSettingsModel

    @Inject
    lateinit var prefs: VelratoPrefs

    @Inject
    lateinit var resourceRetriever: ResourceRetriever
}
