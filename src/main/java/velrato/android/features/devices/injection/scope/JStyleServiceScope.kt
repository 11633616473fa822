package velrato.android.features.devices.injection.scope

import javax.inject.Scope

/**
 * Scope of the JStyle service component: its bindings live as long as the service that built it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class JStyleServiceScope
