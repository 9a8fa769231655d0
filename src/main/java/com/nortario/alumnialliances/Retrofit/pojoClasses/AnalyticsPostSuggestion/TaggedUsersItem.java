/*
 * Read-only holder of a tagged user's name and userId, which Gson fills from JSON keys of the same
 * names.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion;

import com.google.gson.annotations.SerializedName;

public class TaggedUsersItem{

	@SerializedName("name")
	private String name;

	@SerializedName("userId")
	private String userId;

	public String getName(){
		return name;
	}

	public String getUserId(){
		return userId;
	}

}
