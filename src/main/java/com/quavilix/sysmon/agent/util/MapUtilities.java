package com.quavilix.sysmon.agent.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Map helpers.
 */
public class MapUtilities {

	/**
	 * Returns the entries of map sorted by their values, in ascending order.
	 */
	public static <K, V extends Comparable<? super V>> List<Map.Entry<K, V>> sortByValue(Map<K, V> map) {
		List<Map.Entry<K, V>> list = new ArrayList<Map.Entry<K, V>>(map.entrySet());
		// A null value throws NullPointerException. Entries with equal values keep the map's
		// iteration order.
		list.sort(Map.Entry.comparingByValue());
		return list;
	}
}
