/*
 * Gson model wrapping a single location string under the JSON key location.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class Location{

	@SerializedName("location")
	private String location;

	public String getLocation(){
		return location;
	}

}
