/*
 * Holds one sample of named BigDecimal counters with the time it was taken, and derives an
 * interval result from two samples. A caller must call createDataMap before put, since the map
 * starts null. delta then compares this sample with an earlier one and returns a new object,
 * leaving both inputs' maps unchanged. The map is a TreeMap, so keys stay sorted and a null key is
 * rejected.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import com.quavilix.sqlserver.agent.entity.SQLServerItem;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class SQLServerInstanceMonitorVO
{
	private static final Logger logger = Logger.getLogger(SQLServerInstanceMonitorVO.class);
    protected boolean isSuccess = false;
    /**
     * Milliseconds between two samples, set by delta; -1 until then.
     */
    protected long  buildTime = -1;   
    protected long  createTime = -1;  
    Map<String, BigDecimal> value = null;
   
    public SQLServerInstanceMonitorVO()
    {
    }

    public boolean isSucess()
    {
        return isSuccess;
    }
    public void setSuccess(boolean inSuccess)
    {
        isSuccess = inSuccess;
    }

    /**
     * Replaces any existing map, dropping earlier values, and stamps the sample time that delta
     * uses.
     */
    public void createDataMap()
    {
    		value = new TreeMap<String, BigDecimal>();
    		createTime = System.currentTimeMillis();
    }

    public void put(String key, BigDecimal value)
    {
        this.value.put(key, value);
    }
    @Override
    public String toString()
    {
        StringWriter writer = new StringWriter();
        PrintWriter buffer = new PrintWriter(writer);
        buffer.print("isSuccess :");
        buffer.println(isSuccess);
        buffer.print("buildTime :");
        buffer.println(buildTime);
        
        buffer.println("values ");
       
        // Needs createDataMap to have run; entries print numbered from 1 in key order.
        Iterator<Entry<String, BigDecimal>> iter = value.entrySet().iterator();
        int index = 1;
        while (iter.hasNext())
        {
            Map.Entry<String, BigDecimal> obj = (Map.Entry<String, BigDecimal>) iter.next();
            buffer.print(index + "." + obj.getKey() + ":");
            buffer.println(((BigDecimal) obj.getValue()).toPlainString());
            index++;
        }
        
        return writer.toString();
    }

    public SQLServerInstanceMonitorVO delta(SQLServerInstanceMonitorVO prevData, long limitTime)
    {
    	
    	// This also writes into the current sample. Example: createTime 10000 and previous 7000
    	// give 3000; with limitTime 2000 a warning is logged, but the result is still built.
    	buildTime = this.createTime - prevData.createTime;
    		
        if (buildTime > limitTime)
        {
            logger.warn(buildTime + ", Collection time Over ");
        }
        SQLServerInstanceMonitorVO result = new SQLServerInstanceMonitorVO();
        result.createDataMap();
        	
       
        
        result.buildTime = buildTime;
        result.isSuccess = isSuccess;
        // When either map is missing (a failed sample on either side), it returns an empty failed
        // result with buildTime forced to 5000.
        if (value == null || prevData.value == null)
        {
        	result.buildTime = 5000;
        	result.isSuccess = false;
        	return result;
        }
      
        try
        {
        	// Iteration follows the previous map, so keys present only in the current sample are
        	// dropped.
        	Iterator<Entry<String, BigDecimal>> iter = prevData.value.entrySet().iterator();
	        while (iter.hasNext())
            {
                Map.Entry<String, BigDecimal> diff = (Map.Entry<String, BigDecimal>) iter.next();
                String key = diff.getKey();
                BigDecimal curr = value.get(key);
                // Keys present in the previous sample but missing from the current one are
                // skipped.
                if ( curr == null)
                {
                	continue;
                }
                
                BigDecimal prev = diff.getValue();
                
                if (curr == null || prev == null)
                {
                	continue;
                }
                
                // Keys for which SQLServerItem.isExclude is true are differenced, e.g. previous
                // 100 and current 130 give 30; other keys keep the current value as is.
                if (isDelta(key))
                {
                    result.put(key, curr.subtract(prev));
                }
                else
                {
                    result.put(key, curr);
                }
            }
        }
        catch (Exception e)
        {
            // An exception stops the loop and returns whatever was added so far.
            logger.error(e, e);
        }
        return result;
    }

    public boolean isDelta(String key)
    {
        return SQLServerItem.isExclude(key);
    }

    public BigDecimal get(String key)
    {
    		// Returns null when no map was created or the key is absent.
    		return value == null ? null :  value.get(key);
    }
}
