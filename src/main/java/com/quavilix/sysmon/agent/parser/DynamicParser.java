/*
 * Contract for turning sampled shell output lines into one parsed result.
 */
package com.quavilix.sysmon.agent.parser;

public interface DynamicParser<T> {
	/**
	 * dynamicInfo是shell返回的多行数据,deltaSec是数据采集周期，对于计数器类的设备在返回数据后会除以该字段进行秒级平均
	 */
	public T parser(String[] dynamicInfo, int deltaSec);
}
