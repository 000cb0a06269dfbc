/*
 * Holds one sampling round of numeric status values together with a flag for whether the round
 * succeeded. deltaData combines two rounds into per-key results: cumulative counters become the
 * difference from the previous round, while a fixed set of point-in-time keys keep their current
 * value.
 */
package com.quavilix.mysql.agent.entity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class MySQLInstanceMonitorVO {
    /**
     * Maps status name to value for this round; filled through put.
     */
    private Map<String, BigDecimal> dataMap = null;
    private boolean success = false;

    public MySQLInstanceMonitorVO() {
        this.success = false;
        this.dataMap = new HashMap<String, BigDecimal>();
    }

    /**
     * Method isSucess.
     *
     * @return boolean
     */
    public boolean isSucess() {
        return this.success;
    }

    /**
     * Method setSuccess.
     *
     * @param isSuccess boolean
     */
    public void setSuccess(boolean isSuccess) {
        this.success = isSuccess;
    }

    /**
     * Method deltaData.
     *
     * @param prevVO MySQLInstanceMonitorVO
     * @return Map<String,MySQLPerformance>
     */
    public Map<String, MySQLPerformance> deltaData(MySQLInstanceMonitorVO prevVO) {
        Map<String, MySQLPerformance> result = new HashMap<String, MySQLPerformance>();
        // When the previous round failed, the result is an empty map, so no deltas come from a
        // failed sample.
        if (prevVO.isSucess()) {
            for (Map.Entry<String, BigDecimal> value : prevVO.dataMap.entrySet()) {
                String key = value.getKey();
                BigDecimal currValue = this.dataMap.get(key);
                // Keys missing from either round are skipped. Example: Questions at 100 before and
                // 130 now gives 30, while Threads_connected at 12 now gives 12 whatever it was
                // before.
                if (currValue != null) {
                    BigDecimal prevValue = value.getValue();
                    BigDecimal delta = byCurrentValue(key) ? currValue : currValue.subtract(prevValue);

                    MySQLPerformance data = new MySQLPerformance();
                    data.setValue(key, delta);
                    result.put(key, data);
                }
            }
        }
        return result;
    }

    /**
     * Keys listed here are reported as current values instead of differences from the previous
     * round.
     */
    private boolean byCurrentValue(String key) {
        return (key.equals("Qcache_queries_in_cache") || key.equals("Qcache_free_memory")
                || key.equals("Key_blocks_unused") || key.equals("Key_blocks_not_flushed")
                || key.equals("Threads_connected") || key.equals("Threads_running") || key.equals("Threads_cached")
                || key.equals("Innodb_buffer_pool_pages_data")
                || key.equals("Innodb_buffer_pool_pages_misc") || key
                .equals("Innodb_buffer_pool_pages_total"));
    }

    /**
     * Method put.
     *
     * @param key   String
     * @param value BigDecimal
     */
    public void put(String key, BigDecimal value) {
        this.dataMap.put(key, value);
    }

    /**
     * Method getDataMap.
     *
     * @return Map<String,BigDecimal>
     */
    public Map<String, BigDecimal> getDataMap() {
        return this.dataMap;
    }

    /**
     * Method isContainer.
     *
     * @param key String
     * @return boolean
     */
    public boolean isContainer(String key) {
        return this.dataMap.containsKey(key);
    }

}
