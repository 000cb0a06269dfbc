/*
 * Keeps an ordered list of FileSystemInfo. It is used both for measured file systems, which pass
 * device and pattern filters, and for the config thresholds held in Config.fileSystemEvent.
 * getEventValue and setEventValueFromConfig look up or copy thresholds by fileSystemName between
 * these two roles, and the list renders as UDP text or a management grid.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.dhtmlx.grid.xml.DhtmlxGridXML;
import com.quavilix.sysmon.agent.config.Config;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class FileSystemInfos {

    static Logger logger = Logger.getLogger(FileSystemInfos.class);
    public ArrayList<FileSystemInfo> alFilesystem = new ArrayList<FileSystemInfo>();

    public void addFileSystemInfo(String deviceName, String type, String fileSystemName, int clusterNodes, int totalMb, int usedMb, int fNodes, int fFreeNodes) {

	// Entries with device name none, tmpfs or udev are dropped before the pattern check.
	if (deviceName.equals("none"))
	    return;

	if (deviceName.equals("tmpfs"))
	    return;

	if (deviceName.equals("udev"))
	    return;

	// The pattern is compiled on every call and uses find, so a match anywhere in the name
	// excludes it. For example, "^/proc" drops "/proc/sys". An invalid pattern is logged and the
	// file system is kept.
	if (Config.fileSystemFilterPattern != null && !Config.fileSystemFilterPattern.equals("")) {
	    Pattern pattern = null;
	    try {
		pattern = Pattern.compile(Config.fileSystemFilterPattern);
		Matcher m = pattern.matcher(fileSystemName);
		if (m.find()) {
		    return;
		}
	    }
	    catch (Exception e) {
		logger.error(e.getMessage(), e);
	    }
	}

	FileSystemInfo fsi = new FileSystemInfo(deviceName, type, fileSystemName, clusterNodes, totalMb, usedMb, fNodes, fFreeNodes);
	alFilesystem.add(fsi);
    }

    public ArrayList<FileSystemInfo> getFileSystemInfoList() {
	// Returns the live list, not a copy.
	return alFilesystem;
    }

    public int getSize() {
	return alFilesystem.size();
    }

    /**
     * The first entry with an equal name wins; 0 is returned when none matches.
     */
    public int getEventValue(String fileSystem) {
        //매개변수로온 파일시스템Name 값(예:/opt)을 설정정보에 기록된 FreeMb 정보를 가져온다.
	for (int i = 0; i < alFilesystem.size(); i++) {
	    FileSystemInfo fsif = alFilesystem.get(i);
	    if (fsif.fileSystemName.equals(fileSystem)) {
		return fsif.eventFreeMb;
	    }
	}
	return 0;
    }

    /**
     * Checks every config entry against every measured entry. When the config holds the same name
     * twice, the later entry's value is the one left behind.
     */
    public void setEventValueFromConfig() {
	ArrayList<FileSystemInfo> alEventConfigList = Config.fileSystemEvent.getFileSystemInfoList();
	for (int i = 0; i < alEventConfigList.size(); i++) {
            //설정정보에서 읽은 값을 구워내기위해 사용함
	    FileSystemInfo fsifEvent = alEventConfigList.get(i);
	    for (int j = 0; j < alFilesystem.size(); j++) {
		FileSystemInfo fsif = alFilesystem.get(j);
                // 설정정보에 FilesystemName같으면 설정정보의 EventMb 값을 구워낸다.
		if (fsifEvent.fileSystemName.equals(fsif.fileSystemName)) {
		    fsif.eventFreeMb = fsifEvent.eventFreeMb;
		}
	    }
	}
    }

    public void addFileSystemEventConfig(String eventConfig) {
	FileSystemInfo fsi = new FileSystemInfo(eventConfig);
	alFilesystem.add(fsi);
    }

    public StringBuffer toUdpStringBuffer() {
	StringBuffer sb = new StringBuffer();
	for (int i = 0; i < alFilesystem.size(); i++) {
	    // The newline goes only between entries, so an empty list yields an empty buffer.
	    if (i > 0)
		sb.append("\n");
	    FileSystemInfo fileSystemInfo = alFilesystem.get(i);
	    sb.append(fileSystemInfo.toUdpStringBuffer());
	}
	return sb;
    }

    public String toManageGridXML() {
	DhtmlxGridXML result = new DhtmlxGridXML();
	for (int i = 0; i < alFilesystem.size(); i++) {
	    // The list index doubles as the row id.
	    result.addRow(alFilesystem.get(i).toManageGridXML(i));
	}
	return result.toString();
    }

}
