/*
 * Year and month are Integer, so a missing key stays null instead of becoming 0.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class StartDate{

	@SerializedName("year")
	private Integer year;

	@SerializedName("month")
	private Integer month;

	public Integer getYear(){
		return year;
	}

	public Integer getMonth(){
		return month;
	}

}
