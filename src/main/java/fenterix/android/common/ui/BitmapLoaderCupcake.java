/*
 * Builds decode options for SDK levels below 4, setting only the source density from DENSITY_IN.
 */
package fenterix.android.common.ui;

import android.graphics.BitmapFactory;

public class BitmapLoaderCupcake extends BitmapLoader  {

	@Override
	protected BitmapFactory.Options getFactoryOptions() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = DENSITY_IN;
        return options;
	}
}
