/*
 * Holds a year read by Gson; an absent key gives 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback;

import com.google.gson.annotations.SerializedName;

public class EducationsItem{

	@SerializedName("year")
	private int year;

	public int getYear(){
		return year;
	}

}
