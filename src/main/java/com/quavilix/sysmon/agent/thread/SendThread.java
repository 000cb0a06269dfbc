/*
 * Abstract base for named sender threads; subclasses implement requestSend, reconnect and stopAll
 * and share port and keepGoing.
 */
package com.quavilix.sysmon.agent.thread;

public abstract class SendThread extends Thread {
  protected int     port;
  protected boolean keepGoing = true;

  public SendThread(String threadName) {
    super(threadName);
  }

  public abstract void requestSend(Object o);
  public abstract void reconnect();
  public abstract void stopAll();
}
