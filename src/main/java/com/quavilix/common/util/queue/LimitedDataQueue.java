/*
 * A DataQueue that silently drops put items once its size passes a limit, which defaults to 50.
 */
package com.quavilix.common.util.queue;

public class LimitedDataQueue extends DataQueue {
  private int limit = 50;

  public LimitedDataQueue() {
    super();
  }

  /**
   * @param name
   */
  public LimitedDataQueue(String name) {
    super(name);
  }

  /**
   * @param name
   * @param limit
   */
  public LimitedDataQueue(String name, int limit) {
    super(name);
    this.limit = limit;
  }

  @Override
  public void put(Object o) {
    // The test is size() > limit, so with limit 50 a put at size 50 is still accepted, and the
    // queue can reach 51 items.
    if (this.size() > limit) { return; }
    super.put(o);
  }

  /**
   * @return
   */
  public int getLimit() {
    return limit;
  }

  /**
   * @param limit
   */
  public void setLimit(int limit) {
    this.limit = limit;
  }

}
