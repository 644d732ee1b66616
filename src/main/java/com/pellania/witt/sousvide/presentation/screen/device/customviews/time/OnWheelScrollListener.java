package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

/**
 * 滚轮滚动监听器
 */
public interface OnWheelScrollListener {
	/**
	 * 当前滚轮开始滚动
	 * @param wheel 目标滚轮
	 */
	void onScrollingStarted(WheelView wheel);
	
	/**
	 * 当前滚轮完成滚动
	 * @param wheel 目标滚轮
	 */
	void onScrollingFinished(WheelView wheel);
}
