/*
 * Gson model wrapping one name string; SelectedMarketPostResponse also uses it for category.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class Industry{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}

}
