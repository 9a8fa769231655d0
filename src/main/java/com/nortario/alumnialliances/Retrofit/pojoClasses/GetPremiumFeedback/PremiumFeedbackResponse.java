/*
 * Top-level shape of one premium feedback record returned by the server. Gson fills the feedback
 * text, approval flag, ids and raw date strings, and nests the linked user profile as an
 * ApplicationUserDetails.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback;

import com.google.gson.annotations.SerializedName;

public class PremiumFeedbackResponse{

	/**
	 * This is null when the JSON omits or nulls applicationUserDetails, so read it only after a
	 * null check.
	 */
	@SerializedName("applicationUserDetails")
	private ApplicationUserDetails applicationUserDetails;

	@SerializedName("feedbackText")
	private String feedbackText;

	@SerializedName("id")
	private int id;

	/**
	 * isApproved defaults to false when the key is missing, which reads the same as an explicit
	 * false.
	 */
	@SerializedName("isApproved")
	private boolean isApproved;

	/**
	 * userId is a String and is never checked against the id inside applicationUserDetails.
	 */
	@SerializedName("userId")
	private String userId;

	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("dateModifiedUtc")
	private String dateModifiedUtc;

	public void setFeedbackText(String feedbackText){
		this.feedbackText = feedbackText;
	}

	public String getFeedbackText(){
		return feedbackText;
	}

	public void setApplicationUserDetails(ApplicationUserDetails applicationUserDetails){
		this.applicationUserDetails = applicationUserDetails;
	}

	public ApplicationUserDetails getApplicationUserDetails(){
		return applicationUserDetails;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setIsApproved(boolean isApproved){
		this.isApproved = isApproved;
	}

	public boolean isIsApproved(){
		return isApproved;
	}

	public void setUserId(String userId){
		this.userId = userId;
	}

	public String getUserId(){
		return userId;
	}

	public void setDateCreatedUtc(String dateCreatedUtc){
		this.dateCreatedUtc = dateCreatedUtc;
	}

	public String getDateCreatedUtc(){
		return dateCreatedUtc;
	}

	public void setDateModifiedUtc(String dateModifiedUtc){
		this.dateModifiedUtc = dateModifiedUtc;
	}

	public String getDateModifiedUtc(){
		return dateModifiedUtc;
	}

}
