/*
 * Runs a single worker thread that takes objects from a Queue and passes each one to execute.
 * Callers feed it with put, which ignores null, and call start once to launch the thread. shutdown
 * clears the run flag, interrupts the thread and drops the queue reference. A ThreadState records
 * whether the loop is running.
 */
package com.quavilix.common.util.queue;

import com.quavilix.common.net.APacket;
import com.quavilix.common.net.Processor;
import com.quavilix.common.util.Observer;
import com.quavilix.common.util.ThreadState;

import java.util.NoSuchElementException;

import org.apache.log4j.Logger;

/**
 * <pre>
 * Class Name : QueueProcessor.java
 * Description : 큐를 갖고있는 프로세서
 * </pre>
 */
public abstract class QueueProcessor extends APacket implements Processor, Observer {
  private final Thread jobs;
  private Queue queue;
  private boolean isRunnable = true;
  private ThreadState threadState = null;
  private static Logger logger = Logger.getLogger(QueueProcessor.class);

  public QueueProcessor(Queue queue) {
    this.queue = queue;
    jobs = new Thread(new Runnable() {
      public void run() {
        process();
      }
    });
    // 쓰레드 상태
    threadState = new ThreadState();
    // The ThreadState keeps the name the thread had at construction, and a later setName renames
    // only the thread.
    threadState.setName(jobs.getName());
  }

  /**
   * @param threadName
   */
  public void setName(String threadName) {
    jobs.setName(threadName);
  }

  /**
   * @return
   */
  public String getName() {
    return jobs.getName();
  }

  /**
   * 실행된다.
   */
  private void process() {
    threadState.setStart(true);

    // Every exception from pop or execute is logged and the loop goes on, so only a cleared
    // isRunnable ends it.
    while (isRunnable) {
      try {
        Object object = queue.pop();
        execute(object);
      } catch (NoSuchElementException e) {
        logger.error("NoSuchElementException Error", e);
      } catch (InterruptedException e) {
        logger.error("InterruptedException Error", e);
      } catch (Throwable t) {
        logger.error("Throwable Error", t);
      }
    }

    threadState.setStart(false);

    logger.info(getName() + " Shutdowning..");
  }

  /**
   * 서비스를 종료시킨다.
   */
  public void shutdown() {
    isRunnable = false;
    // interrupt wakes a thread blocked in pop, so the loop can see that isRunnable is now false.
    jobs.interrupt();
    queue = null;
  }

  /*
   * 내부큐를 갖는다.
   */
  public Queue getQueue() {
    return queue;
  }

  public void setQueue(Queue queue) {
    this.queue = queue;
  }

  public void put(Object obj) {
    if (obj == null) { return; }
    queue.put(obj);
  }

  /**
   * @return
   */
  public boolean isRunnable() {
    return isRunnable;
  }

  /**
   * @param isRunnable
   */
  public void setRunnable(boolean isRunnable) {
    this.isRunnable = isRunnable;
  }

  public void update(Object ob) {
  }

  /**
   * @return
   */
  public ThreadState getThreadState() {
    return threadState;
  }

  public void start() {
    jobs.start();
  }

}
