package velrato.android.common.data.api

/**
 * What the app tells the microservices about itself; nothing in this build asks it anything.
 */
class AppInformationProvider
