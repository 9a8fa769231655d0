/*
 * Read-only Gson model of one job in a Profile's history: int ids, company name, title, and nested
 * StartDate and EndDate. endDate is null when its key is absent; SaveProfile's counterpart reuses
 * the same date types.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	@SerializedName("id")
	private int id;

	@SerializedName("companyId")
	private int companyId;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("title")
	private String title;

	@SerializedName("startDate")
	private StartDate startDate;

	@SerializedName("endDate")
	private EndDate endDate;

	public int getId(){
		return id;
	}

	public int getCompanyId(){
		return companyId;
	}

	public String getCompanyName(){
		return companyName;
	}

	public String getTitle(){
		return title;
	}

	public StartDate getStartDate(){
		return startDate;
	}

	public EndDate getEndDate(){
		return endDate;
	}

}
