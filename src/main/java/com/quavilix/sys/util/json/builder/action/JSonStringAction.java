/*
 * Stores a string value by popping the top pair. An array owner gets the value appended, is pushed
 * back and is flagged as holding scalars, so the end-array action builds a typed array. Otherwise
 * the popped pair is the member's name pair, whose name keys the value in the enclosing map.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JSonStringAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject pp = stack.pop();

		Object obj = pp.getValue();

		String value = jr.nextString();

		if (obj instanceof List) {

			List<String> list = (List<String>) obj;
			list.add(value);

			stack.push(pp);
			pp.setOnlyArray(true);

			
			return true;

		}

		PairObject pre = stack.peek();
		Object o = pre.getValue();

		if (o instanceof Map) {

			Map<String, String> m = (Map<String, String>) o;
			m.put(pp.getName(), value);

		}

		return true;

	}

}
