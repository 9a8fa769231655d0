/*
 * Gson model of a job post's type name and experience, an int that reads 0 when absent.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class JobDetails{

	@SerializedName("jobTypeName")
	private String jobTypeName;

	@SerializedName("experience")
	private int experience;

	public String getJobTypeName(){
		return jobTypeName;
	}

	public int getExperience(){
		return experience;
	}

}
