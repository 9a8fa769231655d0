/*
 * Gson model of a formatted address and country name, both strings; SaveProfile reuses this type
 * for the address it sends.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class Address{

	@SerializedName("formattedAddress")
	private String formattedAddress;

	@SerializedName("countryName")
	private String countryName;

	public String getFormattedAddress(){
		return formattedAddress;
	}

	public String getCountryName(){
		return countryName;
	}

}
