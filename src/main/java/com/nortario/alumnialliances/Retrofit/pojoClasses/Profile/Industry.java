/*
 * Gson model wrapping one industry name; Profile holds it beside industryId.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class Industry{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}

}
