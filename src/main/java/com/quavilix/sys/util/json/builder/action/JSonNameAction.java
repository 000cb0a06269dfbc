/*
 * Pushes a pair with the member name and no value, which the next value's action pops to store a
 * scalar or fills with a new container.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Stack;

public class JSonNameAction implements IJSonTokenAction {

	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject p = new PairObject(jr.nextName(), null);
		stack.push(p);
		return true;

	}

}
