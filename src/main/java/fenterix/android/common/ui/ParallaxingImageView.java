/*
 * Draws an ImageView shifted vertically by a fraction of an offset supplied from outside, which
 * gives a parallax effect. setCurrentTranslation stores the offset and requests a redraw; draw
 * shifts the canvas by offset times parallaxFactor, so the default 0.5 turns an offset of 100 into
 * 50 pixels.
 */
package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ParallaxingImageView extends ImageView {

	private float parallaxFactor = 0.5f;
	private int currentTranslation;
	
	public ParallaxingImageView(Context context) {
		super(context);
	}
	public ParallaxingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ParallaxingImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setParallaxFactor(float parallaxFactor) {
		this.parallaxFactor = parallaxFactor;
	}

	public void setCurrentTranslation(int translation) {
		this.currentTranslation = translation;
		invalidate();
	}
	
	@Override
	public void draw(Canvas canvas) {
		canvas.save();
		
		canvas.translate(0, currentTranslation * parallaxFactor);
		
		super.draw(canvas);
		
		// Pairs with save so the shift does not reach later drawing on the same canvas.
		canvas.restore();
	}
	
}
