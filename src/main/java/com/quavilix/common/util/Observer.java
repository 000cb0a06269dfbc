/*
 * Callback contract for registry entries: update receives arbitrary data and getThreadState
 * reports the implementer's thread state.
 */
package com.quavilix.common.util;

public interface Observer {
    public void update(Object data);
    public ThreadState getThreadState();
}
