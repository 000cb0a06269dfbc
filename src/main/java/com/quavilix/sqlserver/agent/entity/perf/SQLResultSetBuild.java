/*
 * Builds a byte packet from a QuavilixSQLResultSet: header bytes picked at construction, then the
 * result set's name, then its JSON body, all written in that order into one buffer. The
 * constructor chooses the header from SQLServerConstants by one of the three HEADER_ constants,
 * and toPacket uses it on every call. toJson is separate and is not used by toPacket: it wraps a
 * result set and an instance under the keys "instance" and "performance".
 */
package com.quavilix.sqlserver.agent.entity.perf;

import com.quavilix.common.util.ConvUtil;
import com.quavilix.common.vo.QuavilixSQLResultSet;
import com.quavilix.sqlserver.agent.entity.SQLServerConstants;
import com.quavilix.sqlserver.agent.entity.SQLServerInstance;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class SQLResultSetBuild
{
	static Logger logger = Logger.getLogger(SQLResultSetBuild.class);
	public final static int HEADER_TABLESPACE = 0;
	public final static int HEADER_ACTIVE_SESSION = 1;
	public final static int HEADER_JOB_STATUS = 2;
	
	/**
	 * Header bytes picked by the constructor; a headerType other than 0, 1 or 2 leaves this null.
	 */
	byte[] HEADER_PROTOCOL_TYPE = null;
	
	public SQLResultSetBuild(int headerType)
	{
		if (headerType == HEADER_TABLESPACE)
		{
			HEADER_PROTOCOL_TYPE =  SQLServerConstants.HEADER_PROTOCOL_TYPE_SQLSERVER_TABLE_BYTES;
		}
		else if (headerType == HEADER_ACTIVE_SESSION)
		{
			HEADER_PROTOCOL_TYPE =  SQLServerConstants.HEADER_PROTOCOL_TYPE_SQLSERVERL_ACTIVE_SESSION_BYTES;
		}
		else if (headerType == HEADER_JOB_STATUS)
		{
			HEADER_PROTOCOL_TYPE =  SQLServerConstants.HEADER_PROTOCOL_TYPE_SQLSERVERL_JOBSTATUS_BYTES;
		}
	}
    public byte[] toPacket(QuavilixSQLResultSet perf)
    {
    		String sendBody = perf.toJson();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try
        {
            // Field order is the header with length argument 20, the name with length argument 4,
            // then the raw body bytes in the platform default charset.
            ConvUtil.writeWithNull(baos, HEADER_PROTOCOL_TYPE, 20); 
            ConvUtil.writeWithNull(baos, perf.getName().getBytes(), 4);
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
        // Closing a ByteArrayOutputStream has no effect, so the bytes are still returned here; if
        // a write failed, only what was written before it is returned.
        return baos.toByteArray();
    }
 
    public String toJson(QuavilixSQLResultSet perf, SQLServerInstance instance)
    {
        Map<String, Object> category = new HashMap<String, Object>();
        category.put("instance", instance);
        category.put("performance", perf);
        return new Gson().toJson(category);
    }
}
