/*
 * Maps user and group ids to names as strings; lookups turn the int into decimal text, so an id
 * added as "007" is not found by 7.
 */
package com.quavilix.sysmon.agent.entity;

import java.util.HashMap;

public class UserGroupInfo
{

	public HashMap hmUser = new HashMap();
	public HashMap hmGroup = new HashMap();

	public void addUser(String uid, String uName)
	{
		hmUser.put(uid, uName);
	}

	public void addGroup(String gid, String gName)
	{
		hmGroup.put(gid, gName);
	}

	public String getUserNamebyUid(int uid)
	{
		return (String)hmUser.get(Integer.toString(uid));
	}

	public String getGroupNamebyGid(int gid)
	{
		return (String)hmGroup.get(Integer.toString(gid));
	}

}
