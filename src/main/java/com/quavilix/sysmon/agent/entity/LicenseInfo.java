/*
 * Holds the license key, status code and message reported for the agent, and turns the status code
 * into validity checks. Getters and toString substitute fixed defaults when the key or message is
 * empty.
 */
package com.quavilix.sysmon.agent.entity;

import com.quavilix.common.util.StringUtil;

import org.apache.log4j.Logger;

public class LicenseInfo {
    private static Logger logger = Logger.getLogger(LicenseInfo.class);
    /**
     * -1 until a status is set, and -1 counts as neither valid nor lite.
     */
    private int licenseStatusCode = -1;
    private String licenseKey = null;
    private String licenseKeyMsg = null;

    public void setLicenseKey(String license){
	this.licenseKey = license;
    }

    public void setLicenseStatusCode(int licCode){
	logger.info("setLicenseStatusCode ="+licCode);
	this.licenseStatusCode = licCode;
    }

    public void setLicenseKeyMsg(String licenseKeyMessage){
	this.licenseKeyMsg = licenseKeyMessage;
    }

    public int getLicenseStatusCode(){
	return licenseStatusCode;
    }

    public String getLicenseKey(){
	return StringUtil.isEmpty(licenseKey)?"Unknown":licenseKey;
    }

    public String getLicenseKeyMsg(){
	return StringUtil.isEmpty(licenseKeyMsg)?"License key is invalid ":licenseKeyMsg;
    }

    /**
     * Only status codes 1, 2 and 6 count as valid.
     */
    public boolean isValid(){
        //유효성체크입네다.
	if(licenseStatusCode != 1
	    && licenseStatusCode !=2
	    && licenseStatusCode != 6){
	    return false;
	}else{
	    return  true;
	}
    }

    /**
     * Status codes 4 and 7 mark the lite edition.
     */
    public boolean isLiteVersion(){
        //Lite버전 여부
	return licenseStatusCode == 4 || licenseStatusCode==7;
    }

    /**
     * Format is key^^code^^message, using the same fallbacks as the getters. For example, an empty
     * key with code 2 gives "Unknown^^2^^License key is invalid ".
     */
    @Override public String toString() {
	return (StringUtil.isEmpty(licenseKey)?"Unknown":licenseKey) + "^^" +
	    licenseStatusCode + "^^" +
	    (StringUtil.isEmpty(licenseKeyMsg)?"License key is invalid ":licenseKeyMsg);
    }

    /**
     * Accepts either group. For example, code 4 passes here though isValid is false, while code 3
     * fails both.
     */
    public boolean isLicenseValid() {
	return isValid() || isLiteVersion();
    }
}
