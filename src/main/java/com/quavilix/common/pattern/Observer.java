package com.quavilix.common.pattern;

/**
 * Observer 인터페이스
 *
 */
public interface Observer<T> {

    /**
     * Observer가 비동기 메시지를 받으면 호출 한다.
     * 
     * @param msg
     */
    void update(T msg);

    /**
     * Observer의 이름을 반환한다.
     * 
     * @return
     */
    String getName();
}
