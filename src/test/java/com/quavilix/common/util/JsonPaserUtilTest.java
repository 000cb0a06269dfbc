/*
 * Parses one JSON object with JsonPaserUtil.build and checks how each kind of value comes back:
 * numbers as strings, top-level scalar arrays as String[] with nulls dropped, arrays of objects
 * and nested arrays as lists, and keys whose value is null left out of the map.
 */
package com.quavilix.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class JsonPaserUtilTest {

	@Test
	@SuppressWarnings("unchecked")
	public void buildsNestedObjectsArraysNumbersAndSkipsNull() throws Exception {
		Map<String, Object> map = JsonPaserUtil.build("{\"protocol\":\"add\",\"instance\":{\"port\":3306,\"host\":\"127.0.0.1\"},"
				+ "\"ids\":[1,null,2],\"list\":[{\"name\":\"a\"},{\"name\":\"b\"}],\"passwd\":null,\"enable\":true,\"grid\":[[1,2],[3]],\"last\":\"x\"}");
		assertEquals("add", map.get("protocol"));
		Map<String, Object> instance = JsonPaserUtil.readConfigMap(map.get("instance"));
		assertEquals("3306", instance.get("port"));
		assertEquals("127.0.0.1", instance.get("host"));
		assertArrayEquals(new String[] { "1", "2" }, (String[]) map.get("ids"));
		List<Object> list = JsonPaserUtil.readConfigList(map.get("list"));
		assertEquals("b", ((Map<String, Object>) list.get(1)).get("name"));
		assertFalse(map.containsKey("passwd"));
		assertEquals(Boolean.TRUE, JsonPaserUtil.readConfigBoolean(map.get("enable")));
		List<Object> grid = JsonPaserUtil.readConfigList(map.get("grid"));
		assertEquals(2, grid.size());
		// An inner array comes back as a List of strings, not as the String[] that a top-level
		// array gives.
		assertEquals(Arrays.asList("1", "2"), grid.get(0));
		// The key after the nested grid still parses, so reading goes on past its closing
		// brackets.
		assertEquals("x", map.get("last"));
	}
}
