/*
 * Runtime-retained qualifier that separates bindings of one type from unqualified ones.
 */
package velrato.android.common.structure.injection.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface Application {
}
