/*
 * Stores an int the way the boolean action stores a boolean. nextInt fails on a value that is not
 * an exact int, such as 3.5. List elements stay Integer, so a closed array becomes an Integer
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

public class JSonIntAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject pp = stack.pop();

		Object obj = pp.getValue();

		int value = jr.nextInt();

		if (obj instanceof List) {

			List list = (List) obj;
			list.add(value);

			stack.push(pp);
			pp.setOnlyArray(true);

			return true;

		}

		PairObject pre = stack.peek();
		Object o = pre.getValue();

		if (o instanceof Map) {

			Map m = (Map) o;
			m.put(pp.getName(), value);

		}

		return true;

	}

}
