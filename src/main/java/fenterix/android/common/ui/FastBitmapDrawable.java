/*
 * Wraps one bitmap as a Drawable whose intrinsic size is the bitmap's, or zero for null, so views
 * size themselves to it. Alpha and color filter go to the single Paint used on every draw.
 */
package fenterix.android.common.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap unscaled at the top left of its bounds; a null bitmap draws nothing.
 */
public class FastBitmapDrawable extends Drawable {
	private final Bitmap mBitmap;
	/**
	 * FILTER_BITMAP_FLAG smooths the bitmap when the canvas itself is scaled.
	 */
	private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public FastBitmapDrawable(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	@Override
	public void draw(Canvas canvas) {
		if (mBitmap != null)
			canvas.drawBitmap(mBitmap, getBounds().left, getBounds().top, mPaint);
	}

	@Override
	public int getOpacity() {
		// Always reported as translucent, whatever the bitmap's pixels or the alpha.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		mPaint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		mPaint.setColorFilter(cf);
	}

	@Override
	public int getIntrinsicWidth() {
		return mBitmap == null ? 0 : mBitmap.getWidth();
	}

	@Override
	public int getIntrinsicHeight() {
		return mBitmap == null ? 0 : mBitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return mBitmap;
	}
}
