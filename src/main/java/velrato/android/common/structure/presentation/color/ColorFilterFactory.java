/*
 * An empty class whose injectable no-argument constructor lets Dagger build it without a module.
 */
package velrato.android.common.structure.presentation.color;

import javax.inject.Inject;

/**
 * Injectable factory of color filters; nothing in this version asks it for one yet.
 */
public class ColorFilterFactory {

    @Inject
    public ColorFilterFactory() {
    }
}
