/*
 * Builds the packet for one instance-wide monitor sample: the common SQL Server header, the
 * instance name, then a JSON object holding the instance under "instance" and the sample under
 * "performance". toPacket calls toJson for the body, so both use the one Gson that each builder
 * keeps.
 */
package com.quavilix.sqlserver.agent.entity.perf;

import com.quavilix.common.util.ConvUtil;
import com.quavilix.sqlserver.agent.entity.SQLServerConstants;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SQLServerBuild
{
	private Gson json= new Gson();
	static Logger logger = Logger.getLogger(SQLServerBuild.class);
    public byte[] toPacket(SQLServerInstanceMonitorVO perf, SQLServerInstance instance)
    {
        String sendBody = toJson(perf, instance);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // The header is written with length argument 20 and the name with 4; on a write
            // failure the warning is logged and the bytes written so far are returned.
            ConvUtil.writeWithNull(baos, SQLServerConstants.HEADER_PROTOCOL_TYPE_SQLSERVER_COMMON_BYTES, 20); 
            ConvUtil.writeWithNull(baos, instance.getName().getBytes(), 4);
            baos.write(sendBody.getBytes());
        }
        catch (Exception e)
        {
            logger.warn("toPacket Builder  Error", e);
        }
        finally
        {
            try
            {
                if (baos != null)
                {
                    baos.close();
                }
            }
            catch (IOException e)
            {
                logger.warn("toPacket Builder Close Error", e);
            }
        }
        return baos.toByteArray();
    }
 
    public String toJson(SQLServerInstanceMonitorVO perf, SQLServerInstance instance)
    {
        Map<String, Object> category = new HashMap<String, Object>();
        category.put("instance", instance);
        category.put("performance", perf);
        return json.toJson(category);
    }
}
