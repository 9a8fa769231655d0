/*
 * Gson model of a user profile as the server returns it: identity, contact and social-link
 * strings, flags and counters, plus a nested Industry and Address and lists of this package's
 * EducationsItem, WorkExperiencesItem and InterestsItem. All fields are read-only except photoUrl
 * and profileImageName, which have setters, so code holding a Profile can replace those values in
 * place. It reads camelCase firstName and lastName keys, whereas SaveProfile writes lowercase
 * firstname and lastname.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Profile{

	/**
	 * The profile id is a string here, whereas the nested item ids are ints.
	 */
	@SerializedName("id")
	private String id;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	/**
	 * fullName is its own JSON key; nothing here builds it from firstName and lastName.
	 */
	@SerializedName("fullName")
	private String fullName;

	@SerializedName("email")
	private String email;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("profileImageName")
	private String profileImageName;

	@SerializedName("summary")
	private String summary;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;

	@SerializedName("gender")
	private String gender;

	@SerializedName("currentCompany")
	private String currentCompany;

	@SerializedName("currentPosition")
	private String currentPosition;

	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	/**
	 * Boolean flags read false when their keys are absent; their getters use the isIs prefix.
	 */
	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("roles")
	private List<String> roles;

	@SerializedName("industry")
	private Industry industry;

	/**
	 * Parsed independently of the nested industry object; an absent id reads 0 even if industry is
	 * present.
	 */
	@SerializedName("industryId")
	private int industryId;

	@SerializedName("address")
	private Address address;

	@SerializedName("educations")
	private List<EducationsItem> educations;

	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	@SerializedName("interests")
	private List<InterestsItem> interests;

	/**
	 * An int that reads 0 when absent, so stage 0 and a missing key look alike.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("isVerified")
	private boolean isVerified;

	public String getId(){
		return id;
	}

	public String getFirstName(){
		return firstName;
	}

	public String getLastName(){
		return lastName;
	}

	public String getFullName(){
		return fullName;
	}

	public String getEmail(){
		return email;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	/**
	 * This setter has no matching getter, so the stored name cannot be read back through this
	 * class's methods.
	 */
	public void setProfileImageName(String profileImageName){
		this.profileImageName = profileImageName;
	}

	public String getSummary(){
		return summary;
	}

	public String getFacebookPublicProfileUrl(){
		return facebookPublicProfileUrl;
	}

	public String getLinkedInPublicProfileUrl(){
		return linkedInPublicProfileUrl;
	}

	public String getTwitterPublicProfileUrl(){
		return twitterPublicProfileUrl;
	}

	public String getGender(){
		return gender;
	}

	public String getCurrentCompany(){
		return currentCompany;
	}

	public String getCurrentPosition(){
		return currentPosition;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public List<String> getRoles(){
		return roles;
	}

	public Industry getIndustry(){
		return industry;
	}

	public int getIndustryId(){
		return industryId;
	}

	public Address getAddress(){
		return address;
	}

	public List<EducationsItem> getEducations(){
		return educations;
	}

	public List<WorkExperiencesItem> getWorkExperiences(){
		return workExperiences;
	}

	public List<InterestsItem> getInterests(){
		return interests;
	}

	public int getSignUpStage(){
		return signUpStage;
	}

	public boolean isIsEmailVerify(){
		return isEmailVerify;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

}
