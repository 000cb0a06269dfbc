/*
 * Turns one comma-separated configuration line into a rule that pulls a number out of matching log
 * lines, aggregates it and publishes the result. The String constructor parses the settings,
 * compiles the row regex and derives hashKey, and calcUdData needs that compiled regex. Each call
 * to calcUdData takes a batch of lines and keeps only those where the regex is found. It splits
 * them, reads one numeric field, reduces the values by the configured type and hands the object to
 * SysMonMain.udTailThreadManager. The grid methods and toPacket then report the stored settings
 * and the latest data value.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.io.CommonByteArrayOutput;
import com.quavilix.common.net.APacket;
import com.quavilix.common.util.StringUtil;
import com.quavilix.common.util.dhtmlx.grid.xml.GridRowXML;
import com.quavilix.sysmon.agent.SysMonMain;
import com.quavilix.sysmon.agent.config.Config;
import com.quavilix.sysmon.agent.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class UdMonitorPattern extends APacket implements Comparable<UdMonitorPattern>
{
	static Logger logger = Logger.getLogger(UdMonitorPattern.class);
	public String 	logFileNamePattern = null;

	public String 	udType = null;
	public String	udId  = null;
	/**
	 * Sorts objects through compareTo and is written to the packet; unlike logDataPos, it never
	 * selects a field.
	 */
	public int 		udDataPos = 1;

	/**
	 * Zero-based index into the split fields of a line, so the default 1 picks the second field.
	 */
	public int 		logDataPos = 1;

	/**
	 * When false, calcUdData returns at once and leaves data and updateTime untouched.
	 */
	public boolean 	isActive = false;
	/**
	 * "COMMA", "SPACE" and "STRING" are keywords; any other text is passed to Util as a literal
	 * delimiter.
	 */
	public String 	dataFieldDelemeter = null;
	public String 	dataRowPattern = null;

	/**
	 * Stays null unless the String constructor ran.
	 */
	private String hashKey = null;
	private Pattern pattern = null;

	/**
	 * data is the published result; dataSum and dataCnt keep the previous batch's sum and count,
	 * and DELTA reads dataSum.
	 */
	public float 	data 	= 0f;
	public float 	dataSum = 0f;
	public float	dataCnt = 0f;

	public int 		type = 1;

	/**
	 * Set at construction and on every active calcUdData call; isValid measures age from it.
	 */
	public long 	updateTime = System.currentTimeMillis();

	public static final int TYPE_AVG = 1;
	public static final int TYPE_SUM = 2;
	public static final int TYPE_DELTA = 3;
	public static final int TYPE_MIN = 4;
	public static final int TYPE_MAX = 5;
	public static final int TYPE_CNT = 6;

	@Override
	public String toString() {
		StringWriter writer = new StringWriter();
		PrintWriter buffer = new PrintWriter(writer);

		buffer.print("logFileNamePattern :");
		buffer.println(logFileNamePattern);

		buffer.print("udType :");
		buffer.println(udType);

		buffer.print("udId :");
		buffer.println(udId);

		buffer.print("udDataPos :");
		buffer.println(udDataPos);

		buffer.print("isActive :");
		buffer.println(isActive);

		buffer.print("dataFieldDelemeter :");
		buffer.println(dataFieldDelemeter);

		buffer.print("dataRowPattern :");
		buffer.println(dataRowPattern);

		buffer.print("logDataPos :");
		buffer.println(logDataPos);

		buffer.print("type :");
		buffer.println(type);

		buffer.print("data :");
		buffer.println(data);

		buffer.print("dataSum :");
		buffer.println(dataSum);

		buffer.print("dataCnt :");
		buffer.println(dataCnt);

		buffer.print("updateTime :");
		buffer.println(updateTime);

		return writer.toString();
	}

	/**
	 * The compiled pattern and hashKey are not copied, so the target keeps its own.
	 */
	public void copy(UdMonitorPattern ump) {
		this.logFileNamePattern = ump.logFileNamePattern;
		this.udType = ump.udType;
		this.udId = ump.udId;
		this.udDataPos = ump.udDataPos;
		this.isActive = ump.isActive;
		this.dataFieldDelemeter = ump.dataFieldDelemeter;
		this.dataRowPattern = ump.dataRowPattern;
		this.logDataPos = ump.logDataPos;
		this.type = ump.type;
		this.data = ump.data;
		this.dataSum = ump.dataSum;
		this.dataCnt = ump.dataCnt;
		this.updateTime = ump.updateTime;
	}

	public UdMonitorPattern(String eventConfig) {
		parseConfig(eventConfig);
	}

	public UdMonitorPattern() {
	}

	private void parseConfig(String eventConfig){
		// Fewer than eight fields throw ArrayIndexOutOfBoundsException, and non-numeric positions
		// throw NumberFormatException. For "CPU,ID1,3,2,/var/log/a.log,1,avg,SPACE,ERROR",
		// udDataPos is 3, logDataPos is 2, the rule is active, the type is AVG and the regex is
		// ERROR.
		String[] strArr = eventConfig.split(",");
		this.udType = strArr[0];
		this.udId = strArr[1];
		this.udDataPos = Integer.parseInt(strArr[2]);
		this.logDataPos = Integer.parseInt(strArr[3]);
		this.logFileNamePattern = strArr[4];
		this.isActive = strArr[5].equals("1");
		// Upper-casing lets "avg" match; unknown names fall back to AVG.
		setAggregationType(strArr[6].toUpperCase());
		this.dataFieldDelemeter = strArr[7];
		// A missing ninth field leaves dataRowPattern null, and the compiled pattern then matches every line.
		try{
			this.dataRowPattern = strArr[8];
		}catch(Exception e){}

		pattern = Pattern.compile(this.dataRowPattern == null ? "" : this.dataRowPattern);

		// Built from type, id, udDataPos, file pattern and row regex only. Two rules that differ
		// only in logDataPos, aggregation type, delimiter or isActive share a key.
		hashKey = Integer.toString((udType + udId + udDataPos + logFileNamePattern + dataRowPattern).hashCode());

	}

	/**
	 * All sums are kept in locals and written to the fields only after the whole batch is scanned.
	 */
	public void calcUdData(ArrayList<String> alLine)
	{

		if( this.isActive == false ){
			return;
		}

		String lineStr = null;

		float currData = 0f;
		float currDataSum = 0f;
		// -1 marks that no value has been seen yet; the first value replaces it.
		float currDataMin = -1f;
		float currDataMax = 0f;
		float currDataCnt = 0f;

		logger.debug("logFileNamePattern=" + logFileNamePattern + "," + "dataRowPattern" + dataRowPattern
				+ ",dataFieldDelemeter=" + dataFieldDelemeter);

		for(int i=0;i<alLine.size();i++)
		{
			lineStr = (String)alLine.get(i);

			//STRING 처리 문제. Pattern이 Compile 되었음으로 해당 조건에 맞지 않으면 탈락 할 수도 있음.
			//라인 카운트에서는 문제 발생할 수 있음.
			Matcher m = pattern.matcher(lineStr);

			// find() looks for the regex anywhere in the line, so a partial match is enough.
			if( m.find() )
			{

				//-----------------------------------------------------------------------
				// 패턴매치 발견후 데이터가 있으므로 처리
				//-----------------------------------------------------------------------

				ArrayList<String> field = null;

				if(dataFieldDelemeter.equals("COMMA")){
					field = Util.getStringsToArrayList(lineStr, ",");
				}else if(dataFieldDelemeter.equals("SPACE")){
					field = Util.getStringsToArrayList(lineStr,null);
				}else if(dataFieldDelemeter.equals("STRING")){
					//라인 카운트 구분일때만 사용, 문자String 그자체
					field = null;
				}else{
					//사용자 구분자
					field = Util.getStringsToArrayList(lineStr, dataFieldDelemeter);
				}

				try
				{
					if( logger.isDebugEnabled() )
					{
						if(dataFieldDelemeter.equals("STRING")){
							logger.debug("#" + lineStr);
						}else{
							int iter = 0;
							if( field != null ){
								for(String value : field){
									logger.debug("FLD:="+ dataFieldDelemeter + ",iter=" + value + "[" + iter + "]");
									iter++;
								}
							}
						}

					}

					// Each matching line adds 1 to both count and sum, so three matching lines
					// give sum 3 and count 3. currData is never parsed in this mode, so MIN and
					// MAX come out as 0.
					if(dataFieldDelemeter.equals("STRING")){ // 또는 패턴 매치가 있는 라인 카운트 구분

						currDataCnt+=1f;            // dataSum Reset 될 수 있으므로 별도의 변수를 사용한다.
						currDataSum += 1f; //dataSum

						if( currDataMin == -1f ){
							currDataMin = currData;
						}else{
							currDataMin = Math.min(currDataMin, currData);
						}

						currDataMax = Math.max(currDataMax, currData);

					}else if(type == TYPE_CNT){

						currDataCnt+=1f;

					}else if( field != null ){

						// Lines too short for logDataPos are skipped. With SPACE, the line "a b
						// 42" and logDataPos 2, the value read is "42".
						if( logDataPos < field.size() )
						{

							String data = (String)field.get(logDataPos);

							//숫자데이터가 있으면 처리.
							if( StringUtil.isNumber(data) ){

								currData = Float.parseFloat(data);

								currDataSum += currData;

								if( currDataMin == -1f ){
									currDataMin = currData;
								}else{
									currDataMin = Math.min(currDataMin, currData);
								}

								currDataMax = Math.max(currDataMax, currData);

								currDataCnt+=1f;

							}

						}

					}
				}
				catch(Exception e)
				{
					currData = 0f;
					currDataCnt=0;
					logger.warn(e, e);
				}

			}

		} // End of for--

		// Updated even when nothing matched, so isValid stays true as long as this method keeps
		// running.
		updateTime = System.currentTimeMillis();

		// For values 10, 20 and 30, AVG gives 20, MIN gives 10, MAX gives 30 and CNT gives 3. SUM
		// adds 60 to the previous data. DELTA with a previous batch sum of 50 gives 10, and a
		// negative difference is clamped to 0.
		if( currDataCnt > 0f )
		{
			if( type == TYPE_AVG )
			{
				data = currDataSum / currDataCnt;
			}
			else if( type == TYPE_SUM )
			{
				data += currDataSum;
			}
			else if( type == TYPE_DELTA )
			{
				data = currDataSum - dataSum;
				if( data < 0f ) data = 0f;
			}
			else if( type == TYPE_MIN )
			{
				data = currDataMin;
			}
			else if( type == TYPE_MAX )
			{
				data = currDataMax;
			}
			else if( type == TYPE_CNT )
			{
				data = currDataCnt;
			}

			// Kept for the next call's DELTA.
			dataSum = currDataSum;
			dataCnt = currDataCnt;

			logger.debug("udDataPos=" + this.udDataPos + ",type=" + type + ",data=" + data + ",currDataSum=" + dataSum + ",currDataCnt=" + dataCnt);

		}
		else
		{
			// An empty batch also resets SUM's running total.
			dataSum = 0f;
			data = 0f;
			dataCnt = 0f;
		}

		// Called on every active pass, including empty ones.
		SysMonMain.udTailThreadManager.setUdData(this);

	}

	public String getHashKey(){
		return hashKey;
	}

	/**
	 * The sixth cell shows "EQUAL" when Util resolves the pattern to itself. Only a missing file
	 * gets the red style; an unreadable file gets a plain cell.
	 */
	public GridRowXML toManageGridXMLV2(int rowId)
	{
		String fileStatus = null;
		String realFileName = Util.getRealFileName(logFileNamePattern);

    	//파일 상태 처리
    	File file = new File(realFileName);

    	boolean isExists = file.exists();

    	if( isExists )
    		if( file.canRead() )
    			fileStatus = "Good";
    		else
    			fileStatus = "Can't Read";
    	else
    		fileStatus = "Not Found[" + realFileName + "]";

		GridRowXML result = new GridRowXML();
		result.setId(rowId);

		result.addCell(udType);
		result.addCell(udId);
		result.addCell(udDataPos);
		result.addCell(logDataPos);
		result.addCell(logFileNamePattern);
		result.addCell(realFileName.equals(logFileNamePattern) ? "EQUAL" : realFileName);
		if( isExists ){
			result.addCell(fileStatus);
		}else{
			result.addCellStyle(fileStatus, "background-color:#873030;");
		}

		result.addCell(isActive);
		result.addCell(getAggregationType());
		result.addCell(dataFieldDelemeter);
		result.addCell(dataRowPattern);

		return result;

	}

	/**
	 * Same row as toManageGridXMLV2 but without the resolved-name cell, and isActive is written as
	 * 1 or 0.
	 */
	public StringBuffer toManageGridXML(int rowId)
	{
		StringBuffer sb = new StringBuffer();

		String fileStatus = null;
		String realFileName = Util.getRealFileName(logFileNamePattern);

    	//파일 상태 처리
    	File file = new File(realFileName);
    	if( file.exists() )
    		if( file.canRead() )
    			fileStatus = "Good";
    		else
    			fileStatus = "Can't Read";
    	else
    		fileStatus = "Not Found[" + realFileName + "]";

		sb.append("<row id=\"" + rowId + "\">\n");

		//10
		sb.append("<cell>"+udType+"</cell>\n");
		sb.append("<cell>"+udId+"</cell>\n");
		sb.append("<cell>"+udDataPos+"</cell>\n");
		sb.append("<cell>"+logDataPos+"</cell>\n");
		sb.append("<cell>"+logFileNamePattern+"</cell>\n");
		sb.append("<cell>"+fileStatus+"</cell>\n");
		sb.append("<cell>"+(isActive?"1":"0")+"</cell>\n");
		sb.append("<cell>"+getAggregationType()+"</cell>\n");
		sb.append("<cell>"+dataFieldDelemeter+"</cell>\n");
		sb.append("<cell>"+dataRowPattern+"</cell>\n");

		sb.append("</row>\n");

		return sb;

	}

	private void setAggregationType(String type){
		if( type.equals("AVG"))
			this.type = TYPE_AVG;
		else if( type.equals("SUM"))
			this.type = TYPE_SUM;
		else if( type.equals("DELTA"))
			this.type = TYPE_DELTA;
		else if( type.equals("MIN"))
			this.type = TYPE_MIN;
		else if( type.equals("MAX"))
			this.type = TYPE_MAX;
		else if( type.equals("CNT"))
			this.type = TYPE_CNT;
		else
			this.type = TYPE_AVG;
	}

	private String getAggregationType()
	{

		if( type == TYPE_AVG)
			return "AVG";
		else if( type == TYPE_SUM)
			return "SUM";
		else if( type == TYPE_DELTA)
			return "DELTA";
		else if( type == TYPE_MIN)
			return "MIN";
		else if( type == TYPE_MAX)
			return "MAX";
		else if( type == TYPE_CNT)
			return "CNT";
		else
			return "Unknown";

	}

	@Override
	public int compareTo(UdMonitorPattern compareUmp) {
		// Ascending by udDataPos; equal positions compare as 0.
		return (this.udDataPos - compareUmp.udDataPos);
	}

	/**
	 * Converts Config.udSendIntervalSec to milliseconds and adds a 5000 ms margin.
	 */
	public boolean isValid()
	{
		// With udSendIntervalSec 10, an object updated 15000 ms ago is valid and one updated 15001
		// ms ago is not.
		long currentTime = System.currentTimeMillis();
		long deltaTime = (currentTime - updateTime);
		return deltaTime <= (Config.udSendIntervalSec * 1000L + 5000);
	}

	/**
	 * updateTime is left alone. After this, the next DELTA subtracts a previous sum of 0.
	 */
	public void clear()
	{
		dataSum = 0f;
		dataCnt = 0f;
		data = 0f;
	}

	@Override
	public byte[] toPacket() throws IOException {

		// Field order is id text, udDataPos, then data, and the reader must follow it. An empty
		// udId is sent as "UNKNOWN".
		return new CommonByteArrayOutput().writeText(StringUtil.isEmpty(udId) ? "UNKNOWN" : udId).writeDecimal(udDataPos).writeFloat(data).toByteArray();
	}
}
