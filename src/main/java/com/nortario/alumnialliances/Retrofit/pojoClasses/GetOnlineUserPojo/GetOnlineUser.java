/*
 * Gson-read result holding a totalCount and a users list of UsersItem; getTotalCoun returns the
 * count, or 0 when the key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOnlineUser{

	@SerializedName("totalCount")
	private int totalCount;

	@SerializedName("users")
	private List<UsersItem> users;

	public int getTotalCoun(){
		return totalCount;
	}

	public List<UsersItem> getUsers(){
		return users;
	}

}
