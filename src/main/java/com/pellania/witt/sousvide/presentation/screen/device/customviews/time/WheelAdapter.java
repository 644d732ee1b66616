package com.pellania.witt.sousvide.presentation.screen.device.customviews.time;

/**
 * 滚轮适配器//时间滚轮
 */
public interface WheelAdapter {
	/**
	 * 获取项目条目计数
	 * @return 项目计数
	 */
    public int getItemsCount();
    
    /**
     * 获取项目在给定索引的时间
     * @param index 项目索引
     * @return 索引处的项目或null
     */
    public String getItem(int index);
    
    /**
     * 获取项目最大长度
     * @return 最大值  - 项目的最大长度
     */
    public int getMaximumLength();
}
