/*
 * Holds one conversation as Gson reads it: a user's id, name, picture URL and headline, plus the
 * messages as a single Messages object. There are no setters; every field is filled from the JSON
 * keys by reflection and then only read through the getters.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SpecificConversation;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo.Messages;

public class SpecificConversation{

	@SerializedName("userId")
	private String userId;

	@SerializedName("name")
	private String name;

	@SerializedName("profilePicUrl")
	private String profilePicUrl;

	@SerializedName("headLine")
	private String headLine;

	@SerializedName("messages")
	private Messages messages;

	public String getUserId(){
		return userId;
	}

	public String getName(){
		return name;
	}

	public String getProfilePicUrl(){
		return profilePicUrl;
	}

	public String getHeadLine(){
		return headLine;
	}

	public Messages getMessages(){
		return messages;
	}

}
