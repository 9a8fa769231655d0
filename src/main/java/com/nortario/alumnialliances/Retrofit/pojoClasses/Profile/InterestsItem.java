/*
 * Gson model of one profile interest, holding an int id and a type string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class InterestsItem{

	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	public int getId(){
		return id;
	}

	public String getType(){
		return type;
	}

}
