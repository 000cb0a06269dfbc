/*
 * Stores a number the way the string action does: list owners are pushed back and flagged as
 * holding scalars, and otherwise the value goes under the popped name in the enclosing map.
 * Because the text is kept, 1.50 stays "1.50", and a closed array of numbers becomes a String
 * array.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JSonNumberAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject pp = stack.pop();

		Object obj = pp.getValue();

		// 숫자는 문자열 그대로 보관한다.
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
