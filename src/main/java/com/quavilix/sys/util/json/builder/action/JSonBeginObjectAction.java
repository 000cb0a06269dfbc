/*
 * Opens an object on the pair stack: a named pair still without a value gets a new map, and inside
 * an array a new unnamed pair holding a map is pushed.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.common.collect.Maps;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Stack;

public class JSonBeginObjectAction implements IJSonTokenAction {

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject p = stack.peek();

		Object bo = p.getValue();

		if (bo == null) {

			p.setValue(Maps.newHashMap());

		} else {

			// 배열 안의 객체는 이름 없는 항목으로 쌓는다.
			if (bo instanceof List) {
				PairObject po = new PairObject(null, Maps.newHashMap());
				stack.push(po);
			}

		}

		// When the top already holds a map, as ROOT does in OnlyjsonToMap, members go straight
		// into it.
		jr.beginObject();

		return true;

	}

}
