/*
 * One entry of GetOnlineUser's users list: fullName and photoUrl read from JSON, each null if
 * missing.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo;

import com.google.gson.annotations.SerializedName;

public class UsersItem{

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("photoUrl")
	private String photoUrl;

	public String getFullName(){
		return fullName;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

}
