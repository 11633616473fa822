/*
 * Draws an ImageView offset by dx and dy without changing its layout position.
 * setCurrentTranslation stores both offsets and invalidates; draw shifts the canvas around the
 * normal drawing and restores it afterwards.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TranslatableImageView extends ImageView {

	private int dx;
	private int dy;
	
	public TranslatableImageView(Context context) {
		super(context);
	}
	public TranslatableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public TranslatableImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setCurrentTranslation(int dx, int dy) {
		this.dx = dx;
		this.dy = dy;
		invalidate();
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		
		canvas.translate(dx, dy);
		
		super.draw(canvas);
		
		canvas.restore();
	}
	
}
