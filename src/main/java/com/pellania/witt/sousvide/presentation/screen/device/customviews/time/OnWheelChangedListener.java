package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

/**
 * 滚轮改变监听器
 */
public interface OnWheelChangedListener {
	/**
	 * 滚轮正在滚动
	 * @param wheel 目标滚轮
	 * @param oldValue 滚动前值
	 * @param newValue 滚动后值
	 */
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
