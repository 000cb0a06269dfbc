/*
 * Stores a boolean by popping the top pair. An array owner gets the value appended, is pushed back
 * and is flagged as holding scalars. Otherwise the popped pair is the member's name, and the value
 * goes under that name in the enclosing map.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JSonBooleanAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject pp = stack.pop();

		Object obj = pp.getValue();

		boolean value = jr.nextBoolean();

		if (obj instanceof List) {

			List<Boolean> list = (List<Boolean>) obj;
			list.add(value);

			stack.push(pp);
			pp.setOnlyArray(true);

			
			return true;

		}

		PairObject pre = stack.peek();
		Object o = pre.getValue();

		if (o instanceof Map) {

			Map<String, Boolean> m = (Map<String, Boolean>) o;
			m.put(pp.getName(), value);

		}

		return true;

	}

}
