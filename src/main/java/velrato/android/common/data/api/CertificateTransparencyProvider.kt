package velrato.android.common.data.api

import javax.inject.Inject

/**
 * The certificate transparency check that the microservices' connections are given; nothing in this build
 * asks it anything, their TLS is checked as any connection's.
 */
class CertificateTransparencyProvider @Inject constructor()
