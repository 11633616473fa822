/*
 * Builds decode options for SDK level 4 and above, scaling bitmaps from DENSITY_IN to DENSITY_OUT
 * at each call.
 */
package fenterix.android.common.ui;

import android.graphics.BitmapFactory;

public class BitmapLoaderDonut extends BitmapLoader {

	@Override
	protected BitmapFactory.Options getFactoryOptions() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = DENSITY_IN;
        options.inTargetDensity = DENSITY_OUT;
        return options;
	}

}
