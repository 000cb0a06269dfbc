/*
 * Tracks time since the last heartbeat recorded through setLastTime, which takes a
 * currentTimeMillis value. A timeout is reported only when built for sysmon with a timeout of at
 * least 1 ms.
 */
package com.quavilix.common.util;

import java.io.IOException;

import org.apache.log4j.Logger;

public class TimerUtil {

    private static final Logger logger = Logger.getLogger(TimerUtil.class);
    private long elaspeTime = 0;
    private long timeout = 0;
    private boolean isSysmon;

    public TimerUtil(long timeout, boolean isSYSMON) {
        this.timeout = timeout;
        this.isSysmon = isSYSMON;
    }

    public boolean isTimeOut() throws IOException {
        if (isSysmon && timeout >= 1) {
            long durationTime = System.currentTimeMillis() - elaspeTime;
            logger.debug("HeartBeat Recevie DurationTime=" + durationTime + ",Timeout =" + timeout);
            // Strictly greater: with timeout 5000 and last time 1000, now 6000 gives false and
            // 6001 gives true.
            boolean value = durationTime > this.timeout;

            return value;
        }
        return false;
    }

    public void setLastTime(long now) {
        this.elaspeTime = now;
    }

}
