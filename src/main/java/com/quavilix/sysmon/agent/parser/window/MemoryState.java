/*
 * Plain holder for physical and virtual memory figures and a clock value. The two-argument
 * constructor sets only free and real and leaves the rest at 0. The full constructor fills every
 * field. Only the allocated and active figures have setters.
 */
package com.quavilix.sysmon.agent.parser.window;

public class MemoryState {
	private long free;
	private long real;
	private long realAlloc;
	private long realActive;
	private long virtualAlloc;
	private long virtualActive;
	/**
	 * Package-private, so code in this package can read it directly.
	 */
	long clock;
	
	public MemoryState(long free, long real) {
		this.free = free;
		this.real = real;
	}
	public MemoryState(long real, long realAlloc, long realActive, 
			long virtualAlloc, long virtualActive, long free,  long clock) {
		this.real = real;
		this.realAlloc = realAlloc;
		this.realActive = realActive;
		this.virtualAlloc = virtualAlloc;
		this.virtualActive = virtualActive;
		this.free = free;
		this.clock = clock;
	}
	/**
	 * Always returns null.
	 */
	public String getkey() {
		return null;
	}

	public long getRealActive(){
		return realActive;
	}
	public void setRealActive( long realActive) {
		this.realActive = realActive;
	}
	public long getRealAlloc(){
		return realAlloc;
	}
	public void setRealAlloc( long realAlloc) {
		this.realAlloc = realAlloc;
	}
	public long getVirtualActive(){
		return virtualActive;
	}
	public void setVirtualActive( long virtualActive) {
		this.virtualActive = virtualActive;
	}
	public long getVirtualAlloc(){
		return virtualAlloc;
	}
	public void setVirtualAlloc( long virtualAlloc) {
		this.virtualAlloc = virtualAlloc;
	}
	public long getReal(){
		return real;
	}
	public long getFree(){
		return free;
	}
	public long getClock(){
		return clock;
	}
	/**
	 * The output omits real and clock.
	 */
	public String toString() {
		StringBuilder buf = new StringBuilder();
	    buf.append("free:").append(free);
	    buf.append(", realAlloc:").append(realAlloc);
	    buf.append(", realActive:").append(realActive);
	    buf.append(", virtualAlloc:").append(virtualAlloc);
	    buf.append(", virtualActive:").append(virtualActive);
	    return buf.toString();
	}
}
