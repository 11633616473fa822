/*
 * Runtime-retained qualifier; ViewModule tags the Context taken from its View with it.
 */
package velrato.android.common.structure.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NonApplication {
}
