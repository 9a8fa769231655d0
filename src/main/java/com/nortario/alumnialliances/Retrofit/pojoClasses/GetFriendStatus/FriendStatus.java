/*
 * Read-only holder of friendshipStatus from JSON; getFriendshipStatus returns null if the key was
 * absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus;

import com.google.gson.annotations.SerializedName;

public class FriendStatus{

	@SerializedName("friendshipStatus")
	private String friendshipStatus;

	public String getFriendshipStatus(){
		return friendshipStatus;
	}

}
