/*
 * One entry of a user's workExperiences list as parsed by Gson. Company, title, summary and flags
 * are plain fields, while the start and end dates are nested objects of type StartDate and EndDate
 * rather than strings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback;

import com.google.gson.annotations.SerializedName;

public class WorkExperiencesItem{

	@SerializedName("summary")
	private String summary;

	@SerializedName("companyId")
	private int companyId;

	/**
	 * isCurrent comes from its own key and is not reconciled with endDate.
	 */
	@SerializedName("isCurrent")
	private boolean isCurrent;

	@SerializedName("isJobPositionChanged")
	private boolean isJobPositionChanged;

	/**
	 * EndDate has no fields, so Gson turns a JSON object here into an empty instance and drops its
	 * keys. A JSON null leaves this null, and a non-object value fails the parse.
	 */
	@SerializedName("endDate")
	private EndDate endDate;

	@SerializedName("companyName")
	private String companyName;

	@SerializedName("id")
	private int id;

	@SerializedName("title")
	private String title;

	/**
	 * userId is a String, matching the id type of ApplicationUserDetails rather than the int id of
	 * this item.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("startDate")
	private StartDate startDate;

	public void setSummary(String summary){
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setCompanyId(int companyId){
		this.companyId = companyId;
	}

	public int getCompanyId(){
		return companyId;
	}

	public void setIsCurrent(boolean isCurrent){
		this.isCurrent = isCurrent;
	}

	public boolean isIsCurrent(){
		return isCurrent;
	}

	public void setIsJobPositionChanged(boolean isJobPositionChanged){
		this.isJobPositionChanged = isJobPositionChanged;
	}

	public boolean isIsJobPositionChanged(){
		return isJobPositionChanged;
	}

	public void setEndDate(EndDate endDate){
		this.endDate = endDate;
	}

	public EndDate getEndDate(){
		return endDate;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setStartDate(StartDate startDate){
		this.startDate = startDate;
	}

	public StartDate getStartDate(){
		return startDate;
	}

}
