package com.quavilix.common.context;

import com.quavilix.common.vo.SQLExcuete;

/**
 * 쿼리 실행 인터페이스
 */
public interface SQLContext {
	/**
	 * 쿼리 실행메소드 
	 * @param runSQL 실행 정보 및 결과를 담는 객체
	 */
	public void next(SQLExcuete runSQL)throws Exception;
}
