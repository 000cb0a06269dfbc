package com.quavilix.common.net;

/**
 * Contract for handling one object passed to execute.
 */
public interface Processor {

	void execute(Object object);
	
}
