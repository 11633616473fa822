package velrato.android.common.data.api

import javax.inject.Inject

/**
 * What the app tells the microservices about itself; nothing in this build asks it anything.
 */
class AppInformationProvider @Inject constructor()
