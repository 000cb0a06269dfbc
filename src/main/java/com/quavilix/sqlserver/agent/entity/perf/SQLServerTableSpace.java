/*
 * Collects the files of one database keyed by logical name and flattens them into rows of numbered
 * columns.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SQLServerTableSpace
{
	/**
	 * TreeMap keyed by logical name: a second file with the same name replaces the first, and rows
	 * come out in name order.
	 */
	Map<String, SQLServerLogicalFile> logicalFileMap = new TreeMap<String, SQLServerLogicalFile> ();
	/**
	 * One count shared by every row; null until setTableCount is called.
	 */
	String tableCount; 
	
	public SQLServerTableSpace(SQLServerLogicalFile logicalFile)
	{
		logicalFileMap.put(logicalFile.getLogicalFileName(), logicalFile);
	}

	public void put(SQLServerLogicalFile logicalFile)
	{
		logicalFileMap.put(logicalFile.getLogicalFileName(), logicalFile);
	}
	
	public void setTableCount(String tableCount) 
	{
		this.tableCount = tableCount;
	}

	/**
	 * Appends to the given list without clearing it, one record per file. Each record maps columns
	 * 1 to 11 in field order, with the table count at 10 and the collection date at 11.
	 */
	public void setRows(List<Map<Integer, String>> rows) 
	{
		Iterator<Map.Entry<String, SQLServerLogicalFile>> iter = logicalFileMap.entrySet().iterator();
        while (iter.hasNext() ) 
        {
            Map<Integer, String> record = new TreeMap<Integer, String>();
           
            Map.Entry<String, SQLServerLogicalFile> entry = (Map.Entry<String, SQLServerLogicalFile>) iter.next();
            SQLServerLogicalFile value = (SQLServerLogicalFile) entry.getValue();
            record.put(1,  value.getHostName());
            record.put(2,  value.getDatabaseName());
            record.put(3,  value.getLogicalFileName());
            record.put(4,  value.getPhysicalFileName());
            record.put(5,  value.getStatus());
            record.put(6,  value.getUpdateability());
            record.put(7,  value.getRecoveryMode());
            record.put(8,  value.getDataMB());
            record.put(9,  value.getDataUsedMB());
            record.put(10, tableCount);
            record.put(11, value.getCollectedDate());
            rows.add(record);
        }
	}
}
