/*
 * Runtime-retained javax.inject scope; components carrying it reuse each marked binding.
 */
package velrato.virtuagym.foodtracker.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FoodViewScope {
}
