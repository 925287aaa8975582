package com.devsoft.core;

/**
 * A view's size and margins in pixels of the 800x1280 design.
 */
public class PositionPx {
	private SizePx size;
	private float top, bottom, left, right;

	public PositionPx(SizePx size, float top, float bottom, float left, float right) {
		this.size = size;
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
	}

	public PositionDp convertToDp(int dpi) {
		return new PositionDp(size.convertToDP(dpi), top * 160 / dpi, bottom * 160 / dpi,
				left * 160 / dpi, right * 160 / dpi);
	}
}
