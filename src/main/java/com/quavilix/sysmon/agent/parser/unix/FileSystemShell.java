/*
 * Holds one file system's name, used and total sizes and utilisation, filled from a list of
 * positional strings. Position 0 is the name, 1 is used, 2 is total and 3 is utilisation. Further
 * entries are ignored, and missing ones leave the field at 0 or null.
 */
package com.quavilix.sysmon.agent.parser.unix;

import com.quavilix.common.util.StringUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class FileSystemShell {
	String fileSystemName;
	float used; // MB
	float total; // MB
	float util; // %
	public FileSystemShell(List<String> tar){
		int index =	0;
		for(String value:tar){
			if(index == 0){
				this.fileSystemName =value;
			}else if(index == 1){
				// Both sizes use integer division by 1024 before becoming float, so 2047 becomes
				// 1.0.
				this.used =(long)(Long.parseLong(value)/1024);
			}else if(index == 2){
				this.total =Long.parseLong(value)/1024;
				
			}else if(index == 3){
				// The text goes through StringUtil.getNumber, and Float.parseFloat throws if the
				// result is not a number.
				this.util =Float.parseFloat(StringUtil.getNumber(value));
			}
			index++;
		}
  	}
	public String toString(){
		StringWriter writer=new StringWriter();
	    PrintWriter buffer=new PrintWriter(writer);
	    buffer.print("fileSystemName:");
	    buffer.println(fileSystemName);
	    buffer.print("used:");
	    buffer.println(used+" MB");
	    buffer.print("total:");
	    buffer.println(total+" MB");
	    buffer.print("util:");
	    buffer.println(util+" %");
	    return writer.toString();
	 }
	public String getFileSystemName() {
		return fileSystemName;
	}
	public float getUsed() {
		return used;
	}
	public float getTotal() {
		return total;
	}
	public float getUtil() {
		return util;
	}
	public float getFree(){
		// Free is derived from the two truncated sizes, so total 100.0 and used 40.0 give 60.0.
		return this.total-this.used;
	}
	
}
