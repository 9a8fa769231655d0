/*
 * Read-only Gson model of a company block: five JSON keys map through @SerializedName onto private
 * fields that the getters return unchanged. The logo is a nested Logo object and stays null when
 * its key is absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos.Logo;

public class Company{

	@SerializedName("name")
	private String name;

	@SerializedName("tagLine")
	private String tagLine;

	@SerializedName("type")
	private String type;

	@SerializedName("country")
	private String country;

	/**
	 * Check for null before calling getLogo().getUrl().
	 */
	@SerializedName("logo")
	private Logo logo;

	public String getName(){
		return name;
	}

	public String getTagLine(){
		return tagLine;
	}

	public String getType(){
		return type;
	}

	public String getCountry(){
		return country;
	}

	public Logo getLogo(){
		return logo;
	}

}
