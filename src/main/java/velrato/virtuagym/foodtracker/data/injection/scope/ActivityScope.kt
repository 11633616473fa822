/*
 * Runtime-retained Dagger scope; bindings marked with it are cached per component.
 */
package velrato.virtuagym.foodtracker.data.injection.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
