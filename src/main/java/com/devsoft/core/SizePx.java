package com.devsoft.core;

/**
 * A size in pixels of the 800x1280 design.
 */
public class SizePx {
	private float width;
	private float height;

	public SizePx(float width, float height) {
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
	 * Pixels become dp at the given dpi as px * 160 / dpi.
	 */
	public SizeDp convertToDP(int dpi) {
		return new SizeDp(width * 160 / dpi, height * 160 / dpi);
	}
}
