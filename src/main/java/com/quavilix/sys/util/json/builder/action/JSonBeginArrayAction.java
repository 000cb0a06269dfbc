package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.common.collect.Lists;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.List;
import java.util.Stack;

/**
 * Opens an array value for the pair on top of the stack, which is the pair pushed for its name, or
 * pushes an unnamed pair when the array is an element of an array.
 */
public class JSonBeginArrayAction implements IJSonTokenAction {

	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject bArray = stack.peek();
		if (bArray.getValue() instanceof List) {
			stack.push(new PairObject(null, Lists.newArrayList()));
		} else {
			bArray.setValue(Lists.newArrayList());
		}
		jr.beginArray();

		return true;

	}

}
