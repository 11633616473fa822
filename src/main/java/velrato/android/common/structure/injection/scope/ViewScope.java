/*
 * Runtime-retained Dagger scope; a binding marked with it gets one instance per scoped component.
 */
package velrato.android.common.structure.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}
