/*
 * Keeps one MemoryPageState per instance name across calls, so each parse updates that instance's
 * previous readings. Five page counters are read, with empty values treated as "0". A row without
 * a Name falls back to "instance0". The same state object is returned and is reused on the next
 * call.
 */
package com.quavilix.sysmon.agent.parser.window;

import com.quavilix.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 * wmic 内存页IO状态
 * 说明：
	PageReadsPersec
	同步页读取的数量。也就是从磁盘中读取，但是该页并不与其他的页相连（如果该页与其他页面相连，那么它们属于异步页面）。
	这叫做硬页错误。当硬页错误发生时，系统搜索内存中的其他页面，如果其他页面中存在相关联的页面将其移动到该页面，从而避免了从磁盘中读取。
	如果在其他的页面没有发现该页面，那么它将会从磁盘中读入。该计数器具有重要的作用。
	
       当处理器解析地址时，将会产生页面错误。
       当进程或处理器需要访问该地址（虚地址）时，如果该地址不在内存中，那么由于缺页中断将会产生一个硬页面错误。
       进程或处理器必须从相应的内存中获取相应的页面。
  
 PageWritesPersec
	 同步页写的繁忙程度，该计数器是将页面刷新到磁盘的次数的累加。
	 为了减少磁盘中断次数，所有修改的页面积累到一定数量时才会刷新到磁盘。这样使得所有的页是一起刷新到磁盘中。
 PagesInputPersec
	 为了解析缺页中断从磁盘中读取页面的数量： 
 PagesOutputPersec
	 为了将修改的页刷新到磁盘中页面的数量。 
 PagesPersec
	 每秒从磁盘读(PagesInputPerst)或往磁盘写(PagesOutputPersec)的页面数量（为PagesInPersec和PagesOutPersec之和）
 
 */
public class MemoryPageParser {
	
    /**
     * Keyed by the instance name after the "instance0" fallback.
     */
    Map<String, MemoryPageState> memoryMap;
    
    public MemoryPageParser() {
        this.memoryMap = new HashMap<String, MemoryPageState>();
    }
    
    public MemoryPageState parse(Map<String,String> memoryIO) {
    	String Name = memoryIO.get("Name");
    	String PageReadsPersec = memoryIO.get("PageReadsPersec");
    	String PageWritesPersec = memoryIO.get("PageWritesPersec");
    	String PagesInputPersec = memoryIO.get("PagesInputPersec");
    	String PagesOutputPersec = memoryIO.get("PagesOutputPersec");
    	String PagesPersec = memoryIO.get("PagesPersec");
    	// Values that StringUtil.isEmpty reports as empty become 0, but other non-numeric text
    	// still throws NumberFormatException.
    	long readPerSec = Long.parseLong(StringUtil.isEmpty(PageReadsPersec)?"0":PageReadsPersec);
    	long writePerSec = Long.parseLong(StringUtil.isEmpty(PageWritesPersec)?"0":PageWritesPersec);
    	long inputPerSec = Long.parseLong(StringUtil.isEmpty(PagesInputPersec)?"0":PagesInputPersec);
    	long outputPerSec = Long.parseLong(StringUtil.isEmpty(PagesOutputPersec)?"0":PagesOutputPersec);
    	long ioPerSec = Long.parseLong(StringUtil.isEmpty(PagesPersec)?"0":PagesPersec);
    	
    	//状态数据没有Name时，默认:instance0
        Name = StringUtil.isEmpty(Name)?"instance0":Name;
    	// The fallback name is applied before lookup, so unnamed rows always map to the same
    	// entry.
    	MemoryPageState memoryPage = memoryMap.get(Name);
    	if(memoryPage  == null) {
    		memoryPage = new MemoryPageState();
    		// Both branches store the reading, so a new instance's first deltas equal the raw
    		// counters.
    		memoryPage.setPageState(readPerSec, writePerSec, inputPerSec, outputPerSec, ioPerSec);
    		memoryMap.put(Name, memoryPage);
    	} else {
    		memoryPage.setPageState(readPerSec, writePerSec, inputPerSec, outputPerSec, ioPerSec);
    	}
    	return memoryPage;
    }

}
