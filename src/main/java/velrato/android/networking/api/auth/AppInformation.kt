/*
 * Mutable holder for app and device details, in which every field is nullable and defaults to
 * null.
 */
package velrato.android.networking.api.auth

data class AppInformation (
    var appVersion: String? = null,
    var appId: String? = null,
    var appPhoneModel: String? = null,
    var appOSVersion: String? = null,
    var appInstallId: String? = null
)
