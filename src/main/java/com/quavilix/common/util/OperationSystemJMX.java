/*
 * Reports JVM process and operating-system facts through the platform MXBeans: process id, OS
 * name, version and architecture, start time, uptime, processor count and system CPU load. One
 * eagerly created instance is shared through getIntance. Its pid and CPU count are captured once
 * at construction, while the other getters query the MXBeans on every call. CPU load is read
 * reflectively because getSystemCpuLoad is not declared on the standard OperatingSystemMXBean
 * interface.
 */
package com.quavilix.common.util;

import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.RuntimeMXBean;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class OperationSystemJMX {
    private static final OperationSystemJMX operJmx = new OperationSystemJMX();
    /**
     * Field initializers run as part of construction, so these query the MXBeans once, when
     * operJmx is created.
     */
    protected long pId = this.getInstancePid();
    protected int cpuCnt = this.getProcessorCounter();
    protected long booTup = 0L;
    protected long upTime = 0L;
    final String getSystemCpuLoad = "getSystemCpuLoad";
    final String getSystemLoadAverage = "getSystemLoadAverage";

    private OperationSystemJMX() {
        super();
    }

    /**
     * operJmx is assigned during class initialization, so callers receive the shared instance.
     */
    public static OperationSystemJMX getIntance() {
        if (operJmx == null) {
            return new OperationSystemJMX();
        }
        return operJmx;
    }

    public long getInstancePid() {
        long result = 0;
        RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
        String pidNames = runtimeMxBean.getName();
        // The runtime name is commonly "pid@host"; "4242@box" yields 4242, while a name with no
        // '@' after index 1 leaves 0.
        int pidPOS = pidNames.indexOf('@');
        if (pidPOS > 1) {
            result = Long.parseLong(pidNames.substring(0, pidPOS));
        }
        return result;
    }

    public String getOsVersion() {
        return ManagementFactory.getOperatingSystemMXBean().getVersion();
    }

    public String getOsName() {
        return ManagementFactory.getOperatingSystemMXBean().getName();
    }

    public String getArch() {
        return ManagementFactory.getOperatingSystemMXBean().getArch();
    }

    public long getInstanceBoot() {
        return ManagementFactory.getRuntimeMXBean().getStartTime();
    }

    public long getInstanceUpTime() {
        return ManagementFactory.getRuntimeMXBean().getUptime();
    }

    public int getProcessorCounter() {
        return ManagementFactory.getOperatingSystemMXBean().getAvailableProcessors();
    }

    public int getCpuCnt() {
        return this.cpuCnt;
    }

    public float getCpuUtil() {
        OperatingSystemMXBean operatingSystemMXBean = ManagementFactory.getOperatingSystemMXBean();
        // The method is looked up on the implementation class rather than the public interface, so
        // each candidate is made accessible before it is invoked.
        for (Method method:operatingSystemMXBean.getClass().getDeclaredMethods()) {
            method.setAccessible(true);
            if (!method.isVarArgs() && Modifier.isPublic(method.getModifiers())) {
                String name= method.getName();
                if (name.equals(getSystemCpuLoad)) {
                    try {
                        // The value is a fraction from 0 to 1, scaled to a percentage; for
                        // example, 0.25 becomes 25.0.
                        double cpuUtil = (Double)method.invoke(operatingSystemMXBean);
                        return (float)(cpuUtil*100);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached when no matching method exists or its invocation failed.
        return 0f;
    }
}
