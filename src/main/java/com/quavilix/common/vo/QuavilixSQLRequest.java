/*
 * Carries one SQL request, built either with defaults or from a JSON-derived map, and hands it to
 * an SQLExcuete through next(). next() copies the statement, binds, connection details, name, cmd
 * and literal map onto the executor. The map constructor fills this object's own fields and the
 * ones it inherits, decrypting the password as it reads it, so the executor sees these values only
 * after next() runs. toString renders each field on its own line.
 */
package com.quavilix.common.vo;

import com.quavilix.common.context.SQLContext;
import com.quavilix.common.util.SecurityUtil;
import com.quavilix.common.util.StringUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class QuavilixSQLRequest extends SQLBase implements SQLContext{

	
	String				version = null;
	String 				token   = null;
	long				issueDateTime = -1;
	
	String encoding;
	
	boolean				isCache = false;
	
	String cmd = null;
	
	Map<String, String> literalMap = null;
	
	/**
	 * Defaults stamp the creation time in epoch milliseconds and leave sqlText, url, user and
	 * passwd unset here.
	 */
	public QuavilixSQLRequest() {
		version = "1.1";
		token   = ",";
		issueDateTime = System.currentTimeMillis();
		productCode = 0 ;
		isCache = false;
		name = "ETC";
	}
	
	/**
	 * Numeric fields (issueDateTime, timeOut, productCode, actionType) must arrive as strings, and
	 * isCache as a Boolean. A missing or empty string keeps the field's previous value, a value of
	 * another type fails the cast, and non-numeric text throws NumberFormatException.
	 */
	public QuavilixSQLRequest(Map<String, Object> jsonMap) {
		
		this.version = (String)jsonMap.get("version");
		this.token   = (String)jsonMap.get("token");
		
		String issueDateTime = (String)jsonMap.get("issueDateTime");
		
		if( StringUtil.isEmpty(issueDateTime) == false ) {
			this.issueDateTime = Long.parseLong(issueDateTime);
		}
		
		Boolean isCache = (Boolean)jsonMap.get("isCache");
		if( isCache != null ) {
			this.isCache = isCache;
		}
				
		this.sqlText = (String)jsonMap.get("sqlText");

		// A String[] is wrapped by Arrays.asList into a fixed-size list, and a List is taken as it
		// is without checking its element type. Any other type leaves bindList unchanged.
		Object bindList = jsonMap.get("bindList");
		if( bindList != null ) {
			
			if( bindList.getClass() == String[].class ) {
				this.bindList = Arrays.asList((String[])bindList);
			}
			
			if( bindList instanceof List ) {
				this.bindList = (List<String>)bindList;
			}
		}
		
		String timeOut = (String) jsonMap.get("timeOut");
		if( StringUtil.isEmpty(timeOut) == false )
			this.timeOut = Long.parseLong( (String) timeOut );		
		
		String productCode = (String)jsonMap.get("productCode");
		if( StringUtil.isEmpty(productCode) == false )
			this.productCode 	= Integer.parseInt( (String)productCode);
		
		this.url 	 = (String)jsonMap.get("url");
		this.user 	 = (String)jsonMap.get("user");
		 
		// The password arrives as encrypted text; it is turned into bytes and decrypted with
		// Blowfish, so passwd holds the decrypted value from here on.
		String passwd 	 = (String)jsonMap.get("passwd");
		byte[] rawCode = SecurityUtil.toByteArray(passwd);
		this.passwd = SecurityUtil.decryptBlowfish(rawCode, "BLOWFISH_KEY_PLACEHOLDER");
		
		this.name = (String) jsonMap.get("name");
		
		String actionType = (String) jsonMap.get("actionType");
		if( StringUtil.isEmpty(actionType) == false )
			this.actionType = Integer.parseInt( (String)actionType);
		
		cmd = (String)jsonMap.get("cmd");
		
		Object literalMap = jsonMap.get("literalMap");
		if( literalMap != null ) {
			this.literalMap = (Map<String, String>)literalMap;
 		}

	}
	
	
	
	

	public boolean isCache() {
		return isCache;
	}













	public void setCache(boolean isCache) {
		this.isCache = isCache;
	}













	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public long getIssueDateTime() {
		return issueDateTime;
	}

	public void setIssueDateTime(long issueDateTime) {
		this.issueDateTime = issueDateTime;
	}

	/**
	 * Only these fields reach the executor; timeOut, actionType, isCache, version, token and
	 * issueDateTime stay on the request.
	 */
	@Override
	public void next(SQLExcuete runSQL) throws Exception {
		
		runSQL.setSqlText( sqlText );
		runSQL.setProductCode( productCode );
		runSQL.setBindList( bindList );
		
		runSQL.setUrl( url );
		runSQL.setUser( user );
		runSQL.setPasswd( passwd );
		
		runSQL.setName( name );
		
		runSQL.setCmd(cmd);
		
		runSQL.setLiteralMap(literalMap);
		
	}
	
	
	@Override
	public String toString() {
		
		StringWriter  writer = new StringWriter();
		PrintWriter  buffer = new PrintWriter( writer );
		
		buffer.print("name:");
		buffer.println( name );
		
		buffer.print("url:");
		buffer.println( url );
		
		buffer.print("user:");
		buffer.println( user );
		
		buffer.print("passwd:");
		buffer.println( passwd );		

		buffer.print("productCode:");
		buffer.println( productCode );		
		
		buffer.print("sqlText:");
		buffer.println( sqlText );
		
		buffer.print("bindList:");
		buffer.println( bindList );
		
		buffer.print("version:");
		buffer.println( version );
		
		buffer.print("token:");
		buffer.println( token );
		
		buffer.print("actionType:");
		buffer.println( actionType );		
		
		buffer.print("timeOut:");
		buffer.println( timeOut );		
		
		buffer.print("isCache:");
		buffer.println( isCache );	
		
		buffer.print("issueDateTime:");
		buffer.println( issueDateTime );
		
		buffer.print("cmd:");
		buffer.println( cmd );
		
		return writer.toString();
	}

	public void setLiteralList() {
	
	}

	public void setliteralMap(Map<String, String> literalMap) {
		this.literalMap = literalMap;
	}

}
