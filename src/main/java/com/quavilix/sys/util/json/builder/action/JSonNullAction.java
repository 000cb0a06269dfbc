/*
 * Skips a null value. Gson's path ends in "]" only inside an array, where the stack is left alone;
 * a named null's pair is popped, so the name adds no map entry.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.common.collect.Maps;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Stack;

public class JSonNullAction implements IJSonTokenAction {

	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		boolean inArray = jr.getPath().endsWith("]");

		jr.skipValue();

		if (!inArray) {
			PairObject p = stack.pop();

			p.setValue(Maps.newHashMap());
		}

		return true;

	}

}
