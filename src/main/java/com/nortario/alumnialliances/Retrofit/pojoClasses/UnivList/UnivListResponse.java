/*
 * Holds one string read from the JSON key "name"; Universities extends it unchanged.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.UnivList;

import com.google.gson.annotations.SerializedName;

public class UnivListResponse{

	@SerializedName("name")
	private String name;

	public String getName(){
		return name;
	}

}
