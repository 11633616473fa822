package velrato.android.common.injection.scope

import javax.inject.Scope

/**
 * Scope of a component that serves one service or receiver: its bindings live as long as that
 * component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ServiceScope
