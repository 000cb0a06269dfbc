/*
 * Turns table-space and process-list samples into byte packets. Each packet holds a protocol type
 * header written by ConvUtil.writeWithNull with length 20, then the instance name written with
 * length 4, then the sample as JSON. A single lazily created instance shares one Gson for both
 * packet kinds.
 */
package com.quavilix.mysql.agent.entity;

import com.quavilix.common.util.ConvUtil;
import com.quavilix.mysql.agent.entity.perf.MySQLProcessList;
import com.quavilix.mysql.agent.entity.perf.MySQLTableSpace;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;

public class MySQLPersonalBuilder {
	static MySQLPersonalBuilder instance = null;
	static Logger logger = Logger.getLogger(MySQLPersonalBuilder.class);
	private Gson json = null;
	
	private MySQLPersonalBuilder() {
		super();
		json = new Gson();
	}	
	
	public static MySQLPersonalBuilder getInstance() {
		// Created on the first call and reused afterwards.
		if(instance == null) instance = new MySQLPersonalBuilder();
		return instance;
	}

	
	public byte[] tableToPacket(MySQLTableSpace value, String name) {
        // Both the name and the JSON body are encoded with the platform default charset by
        // getBytes below.
        String sendBody = json.toJson(value);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            ConvUtil.writeWithNull(baos, MySQLConstants.HEADER_PROTOCOL_TYPE_MYSQL_TABLE_BYTES, 20);
            ConvUtil.writeWithNull(baos, name.getBytes(), 4);
            baos.write(sendBody.getBytes());
        } catch (Exception e) {
            // On a write error the warning is logged, and the bytes written so far are still
            // returned.
            logger.warn("tableToPacket Builder  Error", e);
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (IOException e) {
                logger.warn("tableToPacket Builder Close Error", e);
            }
        }
        // A ByteArrayOutputStream keeps its contents after close, so toByteArray still returns the
        // packet.
        return baos.toByteArray();
    }


    public byte[] processToPacket(MySQLProcessList value, String name) {
        String sendBody = json.toJson(value);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Same layout as tableToPacket, but with the process-list type header.
            ConvUtil.writeWithNull(baos, MySQLConstants.HEADER_PROTOCOL_TYPE_MYSQL_PROCESS_BYTES, 20);
            ConvUtil.writeWithNull(baos, name.getBytes(), 4);
            baos.write(sendBody.getBytes());
        } catch (Exception e) {
            logger.warn("tableToPacket Builder  Error", e);
        } finally {
            try {
                if (baos != null) baos.close();
            } catch (IOException e) {
                logger.warn("tableToPacket Builder Close Error", e);
            }
        }
        return baos.toByteArray();
    }

}
