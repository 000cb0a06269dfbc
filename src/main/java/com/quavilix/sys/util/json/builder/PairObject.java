package com.quavilix.sys.util.json.builder;

/**
 * A JSON name with the value built for it so far; the token actions keep these on a stack.
 */
public class PairObject {

	private String name;
	/**
	 * Holds whatever the token actions have built for the name so far.
	 */
	private Object value;
	// true once a scalar has been added to this pair's list value
	private boolean onlyArray = false;

	public PairObject(String name, Object value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}

	/**
	 * Only the value can change; the name stays fixed for the pair's life.
	 */
	public void setValue(Object value) {
		this.value = value;
	}

	public boolean isOnlyArray() {
		return onlyArray;
	}

	public void setOnlyArray(boolean onlyArray) {
		this.onlyArray = onlyArray;
	}
}
