/*
 * Closes an object by popping its pair and attaching the finished map to the enclosing pair:
 * appended if that holds a list, put under the popped pair's name if it holds a map.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JSonEndObjectAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject p = stack.pop();

		// 최상위 객체가 끝나면 처리를 멈춘다.
		if (stack.isEmpty()) {

			// Returns before endObject, so the root's closing brace stays unread for the caller.
			return false;

		}

		PairObject pre = stack.peek();

		Object o = pre.getValue();

		if (o instanceof List) {

			List<Object> plist = (List<Object>) o;
			plist.add(p.getValue());

		}

		else if (o instanceof Map) {

			Map<String, Object> m = (Map<String, Object>) o;
			m.put(p.getName(), p.getValue());

		}

		jr.endObject();

		return true;

	}

}
