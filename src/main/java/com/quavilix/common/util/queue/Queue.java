/*
 * Contract for a named queue whose put adds items and whose pop may block, throwing
 * InterruptedException or NoSuchElementException.
 */
package com.quavilix.common.util.queue;

import java.util.NoSuchElementException;

// 큐 인터페이스이다.
public interface Queue
{
  public void setName(String name);

  public String getName();

  public void clear();

  public void put(Object obj);

  public Object pop() throws InterruptedException, NoSuchElementException;

  public int size();

  public boolean empty();
}
