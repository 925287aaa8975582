/*
 * Holds a width and height in dp; no method changes them, and scale returns a new SizeDp.
 */
package com.devsoft.core;

/**
 * A size in dp.
 */
public class SizeDp {
	private float width;
	private float height;

	public SizeDp(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	/**
	 * Each axis takes its own factor, so 100x50 scaled by 0.75 and 1 gives 75x50.
	 */
	public SizeDp scale(float scaleWidth, float scaleHeight) {
		return new SizeDp(width * scaleWidth, height * scaleHeight);
	}
}
