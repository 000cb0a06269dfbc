/*
 * Returns false so the driving loop stops, reading nothing; it is the action for the END_DOCUMENT
 * token, after which no tokens remain.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Stack;

public class JSonEndDocumentAction implements IJSonTokenAction {

	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {
		return false;
	}

}
