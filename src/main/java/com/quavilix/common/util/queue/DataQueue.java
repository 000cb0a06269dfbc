package com.quavilix.common.util.queue;

import java.util.LinkedList;
import java.util.NoSuchElementException;

/**
 * <pre>
 * Class Name : DataQueue.java
 * Description : 데이타 큐
 * </pre>
 */
public class DataQueue implements Queue
{
  private String name;
  private final Object monitor = new Object();
  private LinkedList list = new LinkedList();

  public DataQueue()
  {

  }

  /**
   * @param name
   */
  public DataQueue(String name)
  {
    this.name = name;
  }

  /*
   * 큐 클리어
   */
  public void clear()
  {
    synchronized (monitor)
    {
      list.clear();
    }
  }

  /*
   * 큐에서 POP을 한다. 큐가 empty이면 동기화하여 기다린다.
   */
  public Object pop() throws InterruptedException, NoSuchElementException
  {
    Object o = null;

    synchronized (monitor)
    {
      // This is an if, not a loop, so after a wakeup with an empty list pop returns null.
      if (list.isEmpty())
      {
        monitor.wait();
      }
      if (list.size() > 0)
      {
        o = list.removeFirst();
        // A queued null is reported as an error instead of being returned.
        if (o == null) { throw new NoSuchElementException("[" + name + "] data is null"); }
      }
    }
    return o;
  }

  /*
   * 큐에 PUT을 하고 기다리는 POP을 깨운다.
   */
  public void put(Object o)
  {
    synchronized (monitor)
    {
      list.addLast(o);
      // notify wakes one waiting pop for each put.
      monitor.notify();
    }
  }

  /**
   * 큐 사이즈를 받는다.
   * 
   * @return
   */
  public int size()
  {
    // size and empty read the list without the monitor, so their result can be stale.
    return list.size();
  }

  /**
   * 큐가 비었는가
   * 
   * @return
   */
  public boolean empty()
  {
    return list.size() == 0;
  }

  /**
   * 큐 이름
   * 
   * @return
   */
  public String getName()
  {
    return name;
  }

  /**
   * 큐 이름 설정
   * 
   * @param name
   */
  public void setName(String name)
  {
    this.name = name;
  }
}
