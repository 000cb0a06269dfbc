package com.quavilix.sys.util.json.builder;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Stack;

/**
 * JSON 토큰 하나를 처리하여 Java 객체, 즉 Map 및 List로 변환하는 액션.
 */

public interface IJSonTokenAction {

	/**
	 * @return 다음 토큰을 계속 처리할지 여부
	 */
	public boolean act(JsonReader inReader, Stack<PairObject> inStack) throws IOException;
	
}
