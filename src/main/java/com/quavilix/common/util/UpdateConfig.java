/*
 * Migrates a config file in place. updateConfig reads every line, inserts listed entries whose key
 * appears nowhere, and deletes lines containing listed keys. If anything changed, it saves a
 * timestamped backup and rewrites the file. A line reading
 * _server.auto.config.update.enable=false, ignoring case and outer spaces, turns the migration
 * off. The constructor fills both lists before updateConfig can run.
 */
package com.quavilix.common.util;

import com.quavilix.sysmon.agent.util.FileUtil;
import com.quavilix.sysmon.agent.util.TimeUtil;
import com.quavilix.sysmon.agent.util.Util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class UpdateConfig {
	static Logger logger = Logger.getLogger(UpdateConfig.class);
	private String confFileName = null;
	private ArrayList<UpdateConfigItem> alUpdateConfigItem = new ArrayList<UpdateConfigItem>();
	private ArrayList<String> alConfigLine = new ArrayList<String>();
	private ArrayList<String> alRemoveConfigItem = new ArrayList<String>();
	
	public UpdateConfig(String confFileName) {
		this.confFileName = confFileName;
		initUpdateConfigItem();
		initUpdateConfigHiddenItem();
		initRemoveConfigItem();
	}

	public void updateConfig() {
		FileReader fr = null;
		BufferedReader br = null;
		String strRecord = null;
		boolean isAutoConfigUpdate=true;

		try {
			fr = new FileReader(confFileName);
			br = new BufferedReader(fr);
			// readLine drops line terminators and saveConfigFile writes "\n" after each line, so
			// CRLF endings come back as LF.
			while ((strRecord = br.readLine()) != null) {
				alConfigLine.add(strRecord);
				if(strRecord.toLowerCase().trim().equals("_server.auto.config.update.enable=false")) {
					isAutoConfigUpdate=false;
				}
			}
			// release the file before it gets rewritten
			if (fr != null) {
				try {
					fr.close();
				} catch (Exception e) {
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
			
			if(isAutoConfigUpdate) {
				if(updateConfigItem()) {
					saveConfigFile();
				}
			}
		} catch (Exception e) {
		    logger.error(e.getMessage());
		} finally {
			if (fr != null) {
				try {
					fr.close();
				} catch (Exception e) {
				}
			}
			if (br != null) {
				try {
					br.close();
				} catch (Exception e) {
				}
			}
		}
	}
	
	private boolean updateConfigItem() {
		UpdateConfigItem uci = null;
		String configLine = null;
		String afterKey = null;
		boolean find = false;
		boolean isChanged = false;
		int afterPos = -1;

		try {
			// Items run in list order, so one can follow an item inserted earlier in the same
			// pass: with neither engine key present, the mysql line goes after agent.lite.license
			// and the sqlserver line right after it.
			for(int i=0; i<alUpdateConfigItem.size(); i++) {
				uci = alUpdateConfigItem.get(i);
				find = false;
				for(int j=0; j<alConfigLine.size(); j++) {
					configLine = alConfigLine.get(j);
					// Matching is by substring anywhere in a line, so a commented-out
					// "#engine.agent.mysql.enable=true" counts as present and nothing is inserted.
					if(configLine.indexOf(uci.findKey) > -1) {
						find = true;
						break;
					}
				}
				if(!find) {
					isChanged = true;
					if(uci.afterKey != null) {
						afterPos = -1;
						for(int j=0; j<alConfigLine.size(); j++) {
							configLine = alConfigLine.get(j);
							if(configLine.indexOf(uci.afterKey) > -1) {
								afterPos = j+1;
								break;
							}
						}
						// If afterKey is not found, afterPos stays -1 and the item is appended at
						// the end.
						uci.addConfig(alConfigLine, afterPos);
					} else {
						uci.addConfig(alConfigLine, -1);
					}
				}
			}
			
			//remove config
			String removeConfigLine=null;
			for(int i=0; i<alRemoveConfigItem.size(); i++) {
				removeConfigLine = alRemoveConfigItem.get(i);
				for(int j=0;j<alConfigLine.size(); j++) {
					configLine = alConfigLine.get(j);
					// Every line containing the key is removed, comments included; j-- re-checks
					// the index the next line shifts into.
					if(configLine.indexOf(removeConfigLine) > -1) {
						alConfigLine.remove(j);
						isChanged = true;
						j--;
					}
				}
			}
		} catch(Exception e) {
			logger.error("updateConfigItem Exception", e);
			// Returning false skips saving, so a partly changed line list is not written.
			return false;
		}

		return isChanged;
	}
	
	private boolean saveConfigFile() {
		// The backup is taken before anything is written.
		String backupConfigFileName = confFileName + "_before_auto_update_" + TimeUtil.getDateTime("yyyyMMdd_hhmmss");
		String tmpFileName = confFileName + "_tmp_" + System.currentTimeMillis();
		BufferedWriter bw = null;
		String lineStr = null;
		boolean isDelete;
		try {
			Util.copyFile(confFileName, backupConfigFileName);
			bw = new BufferedWriter(new FileWriter(tmpFileName));
			for(int i=0; i<alConfigLine.size(); i++) {
				lineStr = alConfigLine.get(i);
				bw.write(lineStr+"\n");
			}
			if(bw != null) try{bw.close();}catch(Exception e){}
			// The temp file is copied over the original, not renamed, and only while the original
			// exists.
			if(FileUtil.isFileExsit(confFileName)){
				Util.copyFile(tmpFileName, confFileName);
				isDelete = new File(tmpFileName).delete();
				logger.info("Auto Update is success : "+isDelete);
			}
		} catch(Exception e) {
			logger.error("saveConfigFile error : " + e.getMessage(), e);
			return false;
		} finally {
			if(bw != null) try{bw.close();}catch(Exception e){}
		}

		return true;
	}
	
	private void initUpdateConfigItem() {
		UpdateConfigItem uci = null;
		String findKey = null;
		String afterKey = null;
		String desc = null;

		findKey="read.shell.file.system.enable"; afterKey="read.file.system.enable"; desc=null;
		uci = new UpdateConfigItem(findKey, afterKey, desc);
		uci.addConfigItemLine("read.shell.file.system.enable=false");
		alUpdateConfigItem.add(uci);

		findKey="engine.agent.mysql.enable"; afterKey="agent.lite.license"; desc="#- Agent Engine Config";
		uci = new UpdateConfigItem(findKey, afterKey, desc);
		uci.addConfigItemLine("engine.agent.mysql.enable=false");
		alUpdateConfigItem.add(uci);

		findKey="engine.agent.sqlserver.enable"; afterKey="engine.agent.mysql.enable"; desc=null;
		uci = new UpdateConfigItem(findKey, afterKey, desc);
		uci.addConfigItemLine("engine.agent.sqlserver.enable=false");
		alUpdateConfigItem.add(uci);
	}
	
	private void initUpdateConfigHiddenItem() {
		UpdateConfigItem uci = null;
		String afterKey = null;
		String desc = null;
	}
	
	private void initRemoveConfigItem() {
		// Being substrings, these also remove lines whose longer keys contain them.
		alRemoveConfigItem.add("agent.tcp.send.enable");
		alRemoveConfigItem.add("server_info.sysmon.udp.port");
		alRemoveConfigItem.add("agent.engine.sysmon.enable");
	}
}
