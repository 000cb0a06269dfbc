package com.quavilix.common.util;

import com.quavilix.sys.util.json.builder.action.JSONBuilder;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * JSON helpers: parse a command text into a map and read typed values out of the parsed map.
 */
public class JsonPaserUtil {

	/**
	 * Parses with JSONBuilder, so values come back as the builder gives them (numbers as strings).
	 */
	public static Map<String, Object> build(String json) throws IOException {
		// As JsonPaserUtilTest shows, numbers come back as strings, a scalar array as String[], an
		// array of objects as a List, and null members are left out.
		return JSONBuilder.jsonToMap(new ByteArrayInputStream(json.getBytes()));
	}

	/**
	 * Indented form of the JSON text, for debug logs; text that does not parse is returned as is.
	 */
	public static String formatter(String json) {
		try {
			// A new Gson is built on each call.
			return new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json));
		} catch (JsonParseException e) {
			return json;
		}
	}

	@SuppressWarnings("unchecked")
	public static List<Object> readConfigList(Object value) {
		// Null passes through. A non-null value of another type throws ClassCastException.
		return value != null ? (List<Object>) value : null;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, Object> readConfigMap(Object value) {
		// Null passes through. A non-null value that is not a Map throws ClassCastException.
		return value != null ? (Map<String, Object>) value : null;
	}

	/**
	 * A non-null value must already be a Boolean; a string such as "true" throws
	 * ClassCastException.
	 */
	public static Boolean readConfigBoolean(Object value) {
		return value != null ? (Boolean) value : null;
	}

	public static String readConfigString(Object value) {
		// Values from build, numbers included, arrive as strings, so this cast fits them.
		return value != null ? (String) value : null;
	}
}
