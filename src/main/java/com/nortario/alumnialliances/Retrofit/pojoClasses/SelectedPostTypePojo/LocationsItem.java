/*
 * Read-only Gson model of one location split into city, state and country names, unlike Newsfeed's
 * Location, which holds a single location string.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

import com.google.gson.annotations.SerializedName;

public class LocationsItem{

	@SerializedName("cityName")
	private String cityName;

	@SerializedName("stateName")
	private String stateName;

	@SerializedName("countryName")
	private String countryName;

	public String getCityName(){
		return cityName;
	}

	public String getStateName(){
		return stateName;
	}

	public String getCountryName(){
		return countryName;
	}

}
