/*
 * Sleeps for the given milliseconds, returning early and silently when interrupted.
 */
package com.quavilix.common.util;

public class ThreadUtil {

    public static void sleep(long milisecond) {
        try {
            Thread.sleep(milisecond);
        } catch (InterruptedException e) {
        }
    }
}
