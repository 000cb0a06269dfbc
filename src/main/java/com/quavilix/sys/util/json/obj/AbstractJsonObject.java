package com.quavilix.sys.util.json.obj;

/**
 * Base of the Json objects; it holds no members of its own.
 */
public abstract class AbstractJsonObject<A, B> {
}
