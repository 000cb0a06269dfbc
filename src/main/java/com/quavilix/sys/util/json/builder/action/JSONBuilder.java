/*
 * Builds nested maps and lists from a JSON object in a stream by peeking each Gson token and
 * dispatching it to the action registered for its type. The actions share a stack of name/value
 * pairs. A name pushes a pair, a value is stored into the enclosing map or list, and a closing
 * bracket pops a finished container into its parent. Reading stops when an action returns false.
 */
package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.common.collect.Maps;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class JSONBuilder {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Map<String, Object> jsonToMap(InputStream in) throws IOException {

		// Decoding uses the platform default charset, which can differ between machines.
		InputStreamReader r = new InputStreamReader(in, Charset.defaultCharset());
		JsonReader jr = new JsonReader(r);

		// Each of the ten JsonToken values gets an action, so the lookup in the loop never yields
		// null.
		Map<JsonToken, IJSonTokenAction> actionMap = Maps.newHashMap();
		actionMap.put(JsonToken.BEGIN_OBJECT, new JSonBeginObjectAction());
		actionMap.put(JsonToken.END_OBJECT, new JSonEndObjectAction());

		actionMap.put(JsonToken.BEGIN_ARRAY, new JSonBeginArrayAction());
		actionMap.put(JsonToken.END_ARRAY, new JSonEndArrayAction());

		actionMap.put(JsonToken.NAME, new JSonNameAction());
		actionMap.put(JsonToken.STRING, new JSonStringAction());
		actionMap.put(JsonToken.BOOLEAN, new JSonBooleanAction());
		actionMap.put(JsonToken.NUMBER, new JSonNumberAction());

		actionMap.put(JsonToken.NULL, new JSonNullAction());
		actionMap.put(JsonToken.END_DOCUMENT, new JSonEndDocumentAction());

		Map<String, Object> map = Maps.newHashMap();
		Stack<PairObject> stack = new Stack();

		try {

			while (jr.hasNext()) {

				// The root's opening brace is read here rather than by the begin-object action, so
				// the ROOT pair's map receives the top-level members directly.
				jr.beginObject();

				boolean hasNext = true;

				PairObject obj = new PairObject("ROOT", map);
				stack.push(obj);

				// For {"a":"x","b":[1,2]}, the pair for a is popped by the string action into
				// ROOT's map. The pair for b gets a list holding "1" and "2", which the end-array
				// action stores as a String array. The final end-object pops ROOT and returns
				// false.
				do {

					JsonToken token = jr.peek();

					// A null inside an array is skipped; a named null goes to the null action,
					// which takes its name off the stack.
					if (token == JsonToken.NULL && stack.peek().getValue() instanceof List) {
						jr.skipValue();
					} else {

						IJSonTokenAction actor = actionMap.get(token);
						hasNext = actor.act(jr, stack);

					}

				} while (hasNext);

			}

			// The end-object action leaves the root's closing brace unread, so hasNext is false
			// there and this call consumes it.
			jr.endObject();

			return map;

		}

		catch (IOException e) {

			jr.close();

			throw e;

		}

	}

	private static void printf(String inMsg) {
		System.out.println(inMsg);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Map<String, Map<String, Object>> OnlyjsonToMap(InputStream in) throws IOException {

		// Unlike jsonToMap, this reads EUC-KR and does not open the root itself: the begin-object
		// action sees ROOT's non-null map, pushes nothing and reads the brace.
		InputStreamReader r = new InputStreamReader(in, Charset.forName("EUC-KR"));
		JsonReader jr = new JsonReader(r);

		Map<JsonToken, IJSonTokenAction> actionMap = Maps.newHashMap();
		actionMap.put(JsonToken.BEGIN_OBJECT, new JSonBeginObjectAction());
		actionMap.put(JsonToken.END_OBJECT, new JSonEndObjectAction());

		actionMap.put(JsonToken.BEGIN_ARRAY, new JSonBeginArrayAction());
		actionMap.put(JsonToken.END_ARRAY, new JSonEndArrayAction());

		actionMap.put(JsonToken.NAME, new JSonNameAction());
		actionMap.put(JsonToken.STRING, new JSonStringAction());

		// A boolean token is handled by the boolean action, as in jsonToMap.
		actionMap.put(JsonToken.BOOLEAN, new JSonBooleanAction());
		actionMap.put(JsonToken.NUMBER, new JSonNumberAction());

		actionMap.put(JsonToken.NULL, new JSonNullAction());
		actionMap.put(JsonToken.END_DOCUMENT, new JSonEndDocumentAction());
		
		Map<String, Map<String,Object>> map = Maps.newHashMap();
		Stack<PairObject> stack = new Stack();

		try {

			boolean hasNext = true;
			PairObject obj = new PairObject("ROOT", map);
			stack.push(obj);

			do {

				JsonToken token = jr.peek();

				IJSonTokenAction actor = actionMap.get(token);
				hasNext = actor.act(jr, stack);

			} while (hasNext);

			return map;

		}

		catch (IOException e) {

			jr.close();

			throw e;

		}

	}

}
