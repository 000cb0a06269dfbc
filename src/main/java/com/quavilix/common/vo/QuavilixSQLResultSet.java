/*
 * Turns a JDBC ResultSet into a table that can be serialized. Column names and type names go into
 * lists indexed from 0, and each row becomes a map from 1-based column index to a URL-encoded
 * UTF-8 string. The executor-based constructors copy the success flag and error message from an
 * SQLExcuete; the error text is stored URL-encoded and decoded again by getExceptionMsg. build and
 * customBuild refill an existing instance, and customBuild drops rows that match a column filter.
 * prettyFormat and toJson render the stored values, which are still encoded.
 */
package com.quavilix.common.vo;

import com.quavilix.common.util.StringUtil;
import com.google.gson.Gson;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class QuavilixSQLResultSet {
	
	private static final Logger  logger = Logger.getLogger( QuavilixSQLResultSet.class);
	
	String 						name;
	int 						columnCount;
	List<String> 				columnList;
	List<String> 				columnTypeList;
	List<Map<Integer, String>> 	rows;
	
	boolean 					isSuccess;
	String 						exceptionMsg;
	
	
	public QuavilixSQLResultSet(String name) {
		this.name = name;
	}
	
	/**
	 * Used when there is no ResultSet: the lists are empty and columnCount is 0, so prettyFormat
	 * returns its no-data text.
	 */
	public QuavilixSQLResultSet(String name, SQLExcuete excutor) {
		
		this.name = name;
		
		rows = new ArrayList<Map<Integer, String>>();
		columnList = new ArrayList<String>();
		columnTypeList = new ArrayList<String>();
		
		this.isSuccess = excutor.isSuccess;
		this.exceptionMsg = excutor.excetpionMsg == null ? null : URLEncoder.encode( excutor.excetpionMsg );
		
		columnCount = 0;
	}	

	
	/**
	 * Reads every remaining row and leaves the cursor after the last one; this constructor does
	 * not close rs.
	 */
	public QuavilixSQLResultSet(String name, ResultSet rs, SQLExcuete excutor) throws SQLException {
		 
		this.name = name;
		
		columnList 		= new ArrayList<String>();
		rows 			= new ArrayList<Map<Integer, String>>();
		columnTypeList 	= new ArrayList<String>();		
		
		this.isSuccess = excutor.isSuccess;
		this.exceptionMsg = excutor.excetpionMsg == null ? null : URLEncoder.encode( excutor.excetpionMsg );
		
		ResultSetMetaData rsmd = rs.getMetaData();
		
		columnCount = rsmd.getColumnCount();
		
		for (int colIndex = 1; colIndex <= rsmd.getColumnCount(); colIndex++) {
		
			String columnName =  rsmd.getColumnName(colIndex); 
			String columnTypeName = rsmd.getColumnTypeName(colIndex);
			
			columnList.add(columnName);
			columnTypeList.add( columnTypeName );
		}
		
		while (rs.next()) {
		
			rows.add( makeRecordFromResultset( rs, null ) );
		}	
		
		
		
	}	
	
	
	/**
	 * A row is skipped when any column named as a filter key holds a value equal, ignoring case,
	 * to that key's value. For example, filter {STATUS=deleted} drops a row whose STATUS is
	 * DELETED. Keys are looked up by the name getColumnName returns, and null column values never
	 * match.
	 */
	public void customBuild(ResultSet rs, Map<String, String> filter) throws SQLException {
		
		rows 			= new ArrayList<Map<Integer, String>>();
		columnList 		= new ArrayList<String>();
		columnTypeList 	= new ArrayList<String>();
	
		ResultSetMetaData rsmd = rs.getMetaData();
		
		columnCount = rsmd.getColumnCount();
		
		for (int colIndex = 1; colIndex <= rsmd.getColumnCount(); colIndex++) {
		
			String columnName =  rsmd.getColumnName(colIndex); 
			String columnTypeName = rsmd.getColumnTypeName(colIndex);
			
			columnList.add(columnName);
			columnTypeList.add( columnTypeName );
		}
		
		while (rs.next()) {
			
			Map<Integer, String> record = makeRecordFromResultset( rs, filter );
			if( record != null )
				rows.add( record );
		}
		
		
	}	
	
	public void build(ResultSet rs) throws SQLException {
		
		rows 			= new ArrayList<Map<Integer, String>>();
		columnList 		= new ArrayList<String>();
		columnTypeList 	= new ArrayList<String>();
		
		ResultSetMetaData rsmd = rs.getMetaData();
		
		columnCount = rsmd.getColumnCount();
		
		for (int colIndex = 1; colIndex <= rsmd.getColumnCount(); colIndex++) {
		
			String columnName =  rsmd.getColumnName(colIndex); 
			String columnTypeName = rsmd.getColumnTypeName(colIndex);
			
			columnList.add(columnName);
			columnTypeList.add( columnTypeName );
		}
		
		while (rs.next()) {
			
			rows.add( makeRecordFromResultset( rs, null ) );
		}
	
	}
	
	/**
	 * Returns null as soon as a filtered column matches, so no partial record is kept. Null and
	 * empty values are both stored as "", so they cannot be told apart later.
	 */
	private Map<Integer, String> makeRecordFromResultset(ResultSet rs, Map<String, String> rowFilter) throws SQLException {

		ResultSetMetaData rsmd 	= rs.getMetaData();
		Map<Integer, String> record = new TreeMap<Integer, String>();
		
		for (int colIndex = 1; colIndex <= rsmd.getColumnCount(); colIndex++) {
			
			String columnValue = rs.getString( colIndex ) ; 
			
			// 다른 리스트를 필터 맵
			if( rowFilter != null ) {
				
				String columnName =  rsmd.getColumnName(colIndex); 
				
				String filterValue = rowFilter.get(columnName);
				
				if( filterValue != null && columnValue != null) {
					if( filterValue.equalsIgnoreCase( columnValue)) {
						// 필터 OUT
						return null;
					}
				}
			}
			
			try{
				record.put(colIndex, StringUtil.isEmpty(columnValue)? "" : URLEncoder.encode( columnValue, "UTF-8"));
			}catch (Exception e) {
				logger.error(e,e);
			}
			
			
		}

		return record;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public int getColumnCount() {
		return columnCount;
	}

	public List<String> getColumnList() {
		return columnList;
	}
	
	public String getColumnName(int colIdx) {
		return columnList.get(colIdx);
	}	
	
	/**
	 * Keeps columnCount in step with the list; setColumnCount on its own can make the two differ.
	 */
	public void setColumnList(List<String> list) {
		this.columnList = list;
		columnCount = list.size() ;
	}	

	public List<String> getColumnTypeList() {
		return columnTypeList;
	}



	public void setColumnTypeList(List<String> columnTypeList) {
		this.columnTypeList = columnTypeList;
	}

	public List<Map<Integer, String>> getRows() {
		return rows;
	}	
	
	public void setRows(List<Map<Integer, String>> inRows) {
		this.rows = inRows;
	}
	public int getRowCount() {
		return rows.size();
	}	
	
	/**
	 * colIdx is 0-based. With three types, colIdx 3 gives size 3 < 4 and returns Unknown; a
	 * negative index still throws.
	 */
	public String getColumnType(int colIdx) {
		
		if (columnTypeList.size() < colIdx + 1) {
			
			return "Unknown";

		} else {

			return columnTypeList.get(colIdx);
		}

	}	
	
	public boolean isSuccess() {
		return isSuccess;
	}



	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}



	public String getExceptionMsg() {
		return exceptionMsg == null ? null : URLDecoder.decode( exceptionMsg );
	}



	/**
	 * msg must not be null, because URLEncoder.encode rejects null.
	 */
	public void setExceptionMsg(String msg) {
		this.exceptionMsg = URLEncoder.encode( msg );
	}	
	
	/**
	 * Each header and cell is right-aligned in 20 characters, and the rule line is 20 dashes per
	 * column, e.g. 40 for two columns. Cells follow TreeMap key order, so column order is kept,
	 * but a row that lacks a column shifts the cells after it to the left.
	 */
	public String  prettyFormat() {
		
		if( columnCount == 0 ) return "not found data";
		
		StringBuffer sb = new StringBuffer();
		
		for( String name : columnList ) {
			sb.append(String.format( "%20s", name)) .append("|");  ;
		}
		
		StringBuffer nextline = new StringBuffer();
		for (int iter = 0; iter < columnCount; iter++) 
			nextline.append("--------------------");
		
		
		sb.append("\n").append(nextline).append("\n");
		
		for( Map<Integer, String> values : rows ) {
			
			for( Map.Entry<Integer, String> value : values.entrySet() ) {
				
				sb.append( String.format( "%20s", value.getValue())) .append("|") ;
			}		
			sb.append("\n").append(nextline).append("\n");
		}
		
		return sb.toString();
	}

	
	public void setColumnCount(int columnCount) {
		this.columnCount = columnCount;
	}

	/**
	 * Gson writes the instance fields and skips the static logger, so row values and exceptionMsg
	 * appear URL-encoded.
	 */
	public String toJson() {
		Gson gson = new Gson();
		return gson.toJson(this);
	}
	
}
