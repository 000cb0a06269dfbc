/*
 * Holds the state of one SQL execution: the connection to run on, the request fields that
 * QuavilixSQLRequest.next copies in, and the outcome as a success flag, an error message and a
 * QuavilixSQLResultSet.
 */
package com.quavilix.common.vo;

import com.quavilix.common.util.StringUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Map;

public class SQLExcuete extends SQLBase {
	
	Connection conn        = null;
	
	boolean 	   isSuccess;
	
	QuavilixSQLResultSet result = null;
	
	String cmd = null;
	
	Map<String, String> literalMap;
	
	public SQLExcuete() {
		conn = null;	
		isSuccess = false;
	}
		
	public void setConnection(Connection connection) {
		this.conn = connection;
	}
	
	public Connection getConnection() {
		return conn;
	}

	/**
	 * Valid only when no error has been recorded and a connection is set.
	 */
	public boolean isValid() {
		return StringUtil.isEmpty(excetpionMsg) && (conn != null);
	}
	
	public boolean isBindList() {
		return bindList != null && bindList.size() > 0 ? true : false;
	}	
	
	/**
	 * Does not mark success; the new result copies whatever isSuccess holds at this moment. On
	 * failure the previous result is kept and the stack trace becomes the error message.
	 */
	public void createResultSet(ResultSet rs) {
		try {

			result = (rs != null) ?  new QuavilixSQLResultSet(name, rs, this) : new QuavilixSQLResultSet(name, this);	
			
		} catch (Exception e) {
		
			isSuccess = false;
			excetpionMsg = StringUtil.excpetionToStacktraceString( e);
		}		
	}
	
	/**
	 * 결과셋을 설정하고 성공으로 표시한다.
	 */
	public void setResultSet(QuavilixSQLResultSet rs) {
		result = rs;
		isSuccess = true;		
	}

	/**
	 * Never returns null: without a result it builds an empty one from the current flag and
	 * message.
	 */
	public QuavilixSQLResultSet getResultSet() {
		return (result != null)  ? result : new QuavilixSQLResultSet(name, this) ;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	
	public void setCmd(String cmd) {
		this.cmd = cmd;
	}
	
	public String getCmd() {
		return this.cmd;
	}
	
	public void setLiteralMap(Map<String, String> literalMap) {
		this.literalMap = literalMap;
	}
	
	public Map<String, String> getLiteralMap() {
		return literalMap;
	}	
	
}
