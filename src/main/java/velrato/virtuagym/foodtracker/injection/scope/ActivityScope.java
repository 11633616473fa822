/*
 * Runtime-retained scope annotation used by FoodActivityModule's providers.
 */
package velrato.virtuagym.foodtracker.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
