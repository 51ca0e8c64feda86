/* Stand-in for the zooming image view that screen ii loads: an ImageView that keeps its settings. */
package com.bm.library;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView
{
	public boolean enabled, rotates;
	private float maxScale = 2.5f;
	private int animaDuring = getDefaultAnimaDuring();

	public PhotoView(Context context)
	{
		super(context);
	}

	public void enable() { enabled = true; }
	public void enableRotate() { rotates = true; }
	public void setMaxScale(float scale) { maxScale = scale; }
	public float getMaxScale() { return maxScale; }
	public int getDefaultAnimaDuring() { return 340; }
	public void setAnimaDuring(int during) { animaDuring = during; }
	public int getAnimaDuring() { return animaDuring; }
}
