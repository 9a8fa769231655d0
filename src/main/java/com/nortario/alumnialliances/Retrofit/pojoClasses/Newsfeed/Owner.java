/*
 * Read-only Gson model of a post owner: display name, profile picture URL and user id, all
 * strings; the selected-post models reuse it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class Owner{

	@SerializedName("name")
	private String name;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("userId")
	private String userId;

	public String getName(){
		return name;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public String getUserId(){
		return userId;
	}

}
