/*
 * Stores user and domain names keyed by the name itself, so each lookup returns its argument when
 * it was added and null otherwise.
 */
package com.quavilix.sysmon.agent.entity;

import java.util.HashMap;

public class UserDomainInfo
{

	public HashMap<String, String> hmUser = new HashMap<String, String>();
	public HashMap<String, String> hmDomain = new HashMap<String, String>();

	public void addUser(String uName)
	{
		hmUser.put(uName, uName);
	}

	public void addDomain(String dName)
	{
		hmDomain.put(dName, dName);
	}

	public String getUserNamebyUid(String uid)
	{
		return (String)hmUser.get(uid);
	}

	public String getDomainNamebyGid(String did)
	{
		return (String)hmDomain.get(did);
	}

}
