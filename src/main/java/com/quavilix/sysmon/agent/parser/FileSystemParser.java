/*
 * Turns a block of text into FileSystemShell entries, one per line, in input order. Each line is
 * split on "\n" and then on "|", and the resulting fields are handed positionally to the
 * FileSystemShell constructor.
 */
package com.quavilix.sysmon.agent.parser;

import com.quavilix.common.util.StringUtil;
import com.quavilix.sysmon.agent.parser.unix.FileSystemShell;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class FileSystemParser {
	private final static Logger logger = Logger.getLogger(FileSystemParser.class);
	private String os;
	public FileSystemParser(String os){
		this.os=os;
	}
	
	public List<FileSystemShell> parser(String cls){
		List<FileSystemShell> result = new ArrayList<FileSystemShell>();
		List<String> values = StringUtil.getStringsToList(cls, "\n");
		for(String lines:values){
			List<String> tar = StringUtil.getStringsToList(lines,"|");
			// The split fields are logged only when debug is enabled, so the string is never built
			// otherwise.
			if(logger.isDebugEnabled())logger.debug("File System Info:"+tar);
			result.add(new FileSystemShell(tar));
		}
		return result;
	}
}
