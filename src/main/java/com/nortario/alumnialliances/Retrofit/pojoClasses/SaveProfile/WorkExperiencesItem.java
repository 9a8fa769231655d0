/*
 * Write-only Gson request model for one job entry inside SaveProfile, using the same JSON keys as
 * the Profile version but with setters instead of getters. It reuses Profile's StartDate and
 * EndDate, which have getters only. Ids are ints, so unset ones go out as 0, while a null date
 * object is left out under Gson's default settings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.EndDate;
import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.StartDate;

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

	public void setId(int id){
		this.id = id;
	}

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public void setStartDate(StartDate startDate){
		this.startDate = startDate;
	}

	public void setEndDate(EndDate endDate){
		this.endDate = endDate;
	}

}
