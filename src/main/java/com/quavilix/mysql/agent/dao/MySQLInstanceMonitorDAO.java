/*
 * Takes a SHOW GLOBAL STATUS snapshot over a connection the caller supplies. It keeps only the
 * counters that ItemMapping accepts and whose values are numeric. The connection stays open for
 * the caller to manage.
 */
package com.quavilix.mysql.agent.dao;

import com.quavilix.common.util.StringUtil;
import com.quavilix.mysql.agent.entity.ItemMapping;
import com.quavilix.mysql.agent.entity.MySQLInstance;
import com.quavilix.mysql.agent.entity.MySQLInstanceMonitorVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.log4j.Logger;

public class MySQLInstanceMonitorDAO {
	static Logger logger = Logger.getLogger(MySQLInstanceMonitorDAO.class);
	public static MySQLInstanceMonitorVO getInstanceMonitor(Connection conn, MySQLInstance instInfo) {
		try {
			// A null or closed connection, or one whose state cannot be checked, yields an empty
			// result whose success flag is not set here.
			if( conn == null || conn.isClosed() ) {
				return new MySQLInstanceMonitorVO();
			}
		} catch (SQLException e) {
			logger.warn("Mysql Connection Unvalid ", e);
			return new MySQLInstanceMonitorVO();
		}
		MySQLInstanceMonitorVO result = new MySQLInstanceMonitorVO();
		
		try {
			PreparedStatement pstat = conn.prepareStatement("SHOW GLOBAL STATUS");
			ResultSet rs = pstat.executeQuery();
			
			while(rs.next()) {
				String key = rs.getString(1);
				if( key != null ) {
					String lowerKey = key.toLowerCase();
					// The mapping is checked with the lowercased name, but the value is stored
					// under the name as the server returned it.
					if( ItemMapping.isGobalStatus(lowerKey) ) {
						String value = rs.getString(2); 
						if( StringUtil.isNumber(value)) {
							result.put(key, rs.getBigDecimal(2));
						}
					}
				}
			}
			// This is reached only when every row was read. An exception skips it, and the partial
			// result is still returned.
			result.setSuccess(true);
			rs.close();
			pstat.close();
		} catch (Exception e) {
			logger.warn("Mysql getInstanceMonitor error ", e);
		}
		
		return result;
	}

}
