/*
 * Tallies ESTABLISHED connections (status code 2, NetStatusInfo's tcpStatus index) from one
 * foreign IP, rendered as "ip" or "ip(count)".
 */
package com.quavilix.sysmon.agent.entity;

public class NetStatusForeignInfo {

	public String ip = null;
	public int  establishedCount = 0;
	
	public NetStatusForeignInfo(String ip, int statusCode){
		
		this.ip = ip;
		
		if( statusCode == 2){
			this.establishedCount++;
		}
		
	}
	
	public void add(int statusCode){
		if(statusCode == 2){
			this.establishedCount++;
		}
	}
	
	public String toInfoString(){
		if(this.establishedCount> 0){
			return this.ip + "(" + this.establishedCount+ ")"; 
		}else{
			return this.ip;
		}
	}
	
}
