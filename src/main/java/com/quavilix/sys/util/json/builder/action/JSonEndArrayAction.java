package com.quavilix.sys.util.json.builder.action;

import com.quavilix.sys.util.json.builder.IJSonTokenAction;
import com.quavilix.sys.util.json.builder.PairObject;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Closes an array, storing it in the enclosing map under the array's name, or adding it to the
 * enclosing array.
 */
public class JSonEndArrayAction implements IJSonTokenAction {

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public boolean act(JsonReader jr, Stack<PairObject> stack) throws IOException {

		PairObject p = stack.pop();
		PairObject pre = stack.peek();

		// An array inside an array is added to the outer list as a list.
		if (pre.getValue() instanceof List) {
			((List<Object>) pre.getValue()).add(p.getValue());
			jr.endArray();
			return true;
		}

		Map<String, Object> m = (Map<String, Object>) pre.getValue();
		
		Object value = p.getValue();

		// Arrays of scalars are converted to typed Java arrays; arrays of objects stay as lists.
		if (p.isOnlyArray()) {
			
			List<Object> list = (List<Object>) value;
			
			// 첫 항목의 타입으로 배열 타입을 정한다.
			Object sample = list.get(0);
			
			if ( sample instanceof Integer ) {
				m.put(p.getName(), list.toArray(new Integer[list.size()]));
			}
			
			else if ( sample instanceof String ) {
				m.put(p.getName(), list.toArray(new String[list.size()]));
			}
			
			else if ( sample instanceof BigDecimal ) {
				m.put(p.getName(), list.toArray(new BigDecimal[list.size()]));
			}
			
			else if ( sample instanceof Long ) {
				m.put(p.getName(), list.toArray(new Long[list.size()]));
			}
			
			else if ( sample instanceof Float ) {
				m.put(p.getName(), list.toArray(new Float[list.size()]));
			}
			
			else if ( sample instanceof Boolean ) {
				m.put(p.getName(), list.toArray(new Boolean[list.size()]));
			}

		}
		
		else {
			m.put(p.getName(), value);
		}


		// The reader is only advanced after the array has been stored.
		jr.endArray();

		return true;

	}

}
