/*
 * Gson model wrapping the name of a premium post type, null if absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

import com.google.gson.annotations.SerializedName;

public class PremiumPostType{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}

}
