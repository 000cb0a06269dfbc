package com.quavilix.mysql.agent.entity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * MySQL Reference of SHOW INSTANCE STATUS, SHOW GLOBAL STATUS SHOW GLOBAL VARIABLE values
 */
public class MySQLPerformance implements Comparable<MySQLPerformance> {
    protected String name = null;
    protected BigDecimal value = null;

    /**
     * Constructor MySQLPerformance.
     */
    public MySQLPerformance() {
        super();
        this.name = null;
        this.value = null;
    }

    /**
     * Constructor MySQLPerformance.
     *
     * @param key   String
     * @param value BigDecimal
     */
    public MySQLPerformance(String key, BigDecimal value) {
        this.name = key;
        this.value = value;
    }

    /**
     * Method setValue.
     *
     * @param key   String
     * @param delta BigDecimal
     */
    public void setValue(String key, BigDecimal delta) {
        this.name = key;
        this.value = delta;
    }

    /**
     * Method getValue.
     *
     * @return BigDecimal
     */
    public BigDecimal getValue() {
        return this.value;
    }


    @Override
    public int compareTo(MySQLPerformance comparePerf) {
        // Orders by name only; a null name throws NullPointerException.
        return this.name.compareTo(comparePerf.name);
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        PrintWriter buffer = new PrintWriter(writer);
        buffer.print(this.name + ":");
        buffer.print(this.value.toPlainString());
        return writer.toString();
    }

    /**
     * Method getName.
     *
     * @return String
     */
    public String getName() {
        return this.name;
    }

    public boolean isDividVaild() {
        // longValue drops the fraction, so 0.5 counts as not valid as a divisor.
        return this.value.longValue() > 0;
    }


}
