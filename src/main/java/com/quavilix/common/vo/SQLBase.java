/*
 * Plain holder of connection and query settings. Subclasses, and code in this package such as
 * SQLTextRun, read the fields directly, so some fields have only a setter or no accessor at all.
 */
package com.quavilix.common.vo;

import java.util.List;

/**
 * Connection and query fields shared by a request and the executor it fills.
 */
public class SQLBase {

	protected String name;
	protected String url;
	protected String user;
	/**
	 * Holds whatever the filler sets, with no conversion here.
	 */
	protected String passwd;
	protected int productCode;
	/**
	 * Run as it stands by SQLTextRun, which binds bindList entry i to parameter i + 1, each as a
	 * string.
	 */
	protected String sqlText;
	protected List<String> bindList;
	protected long timeOut;
	protected int actionType;
	protected String excetpionMsg;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public int getProductCode() {
		return productCode;
	}

	public void setProductCode(int productCode) {
		this.productCode = productCode;
	}

	public void setSqlText(String sqlText) {
		this.sqlText = sqlText;
	}

	public void setBindList(List<String> bindList) {
		this.bindList = bindList;
	}

	public String getExcetpionMsg() {
		return excetpionMsg;
	}

	public void setExcetpionMsg(String excetpionMsg) {
		this.excetpionMsg = excetpionMsg;
	}
}
