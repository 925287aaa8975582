package com.devsoft.core;

/**
 * A view's size and margins in dp.
 */
public class PositionDp {
	private SizeDp size;
	private float top, bottom, left, right;

	public PositionDp(SizeDp size, float top, float bottom, float left, float right) {
		this.size = size;
		this.top = top;
		this.bottom = bottom;
		this.left = left;
		this.right = right;
	}

	public SizeDp getSize() {
		return size;
	}

	public float getTop() {
		return top;
	}

	public float getBottom() {
		return bottom;
	}

	public float getLeft() {
		return left;
	}

	public float getRight() {
		return right;
	}

	/**
	 * Width, left and right are multiplied by scaleWidth; height, top and bottom by scaleHeight.
	 */
	public PositionDp scale(float scaleWidth, float scaleHeight) {
		return new PositionDp(size.scale(scaleWidth, scaleHeight), top * scaleHeight,
				bottom * scaleHeight, left * scaleWidth, right * scaleWidth);
	}
}
