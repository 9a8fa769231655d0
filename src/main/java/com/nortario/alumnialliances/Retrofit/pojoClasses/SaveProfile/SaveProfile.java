/*
 * Write-only Gson request body for saving a profile: callers fill it through setters and Gson
 * turns it into JSON, with no getters to read values back. It nests Address from the Profile
 * package, lists of this package's EducationItem and WorkExperiencesItem, a ProfileImage, string
 * roles and integer interests. Under Gson's default settings null fields are omitted from the
 * output while int and boolean fields are always written, so an untouched industryId is sent as 0
 * and both flags as false.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.Profile.Address;
import java.util.ArrayList;
import java.util.List;

public class SaveProfile{

	/**
	 * Keys are lowercase firstname and lastname, unlike the camelCase firstName and lastName that
	 * Profile reads.
	 */
	@SerializedName("firstname")
	private String firstname;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("email")
	private String email;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("gender")
	private String gender;

	@SerializedName("city")
	private String city;

	@SerializedName("country")
	private String country;

	@SerializedName("currentCompany")
	private String currentCompany;

	@SerializedName("currentPosition")
	private String currentPosition;

	@SerializedName("summary")
	private String summary;

	@SerializedName("userRole")
	private String userRole;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;

	/**
	 * dateOfBirth and the split dobDate, dobMonth and dobYear are separate strings; no code here
	 * derives one from another, so a caller that fills both forms keeps them in step itself.
	 */
	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("dobDate")
	private String dobDate;

	@SerializedName("dobMonth")
	private String dobMonth;

	@SerializedName("dobYear")
	private String dobYear;

	@SerializedName("isEmailupdate")
	private boolean isEmailupdate;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	/**
	 * A primitive int, so leaving it unset sends 0 rather than omitting the key.
	 */
	@SerializedName("industryId")
	private int industryId;

	@SerializedName("address")
	private Address address;

	/**
	 * Declared as ArrayList, so the setter needs an ArrayList rather than any List; the key here
	 * is singular education while Profile reads educations.
	 */
	@SerializedName("education")
	private ArrayList<EducationItem> education;

	/**
	 * Element type is this package's write-side WorkExperiencesItem, not the Profile one.
	 */
	@SerializedName("workExperiences")
	private ArrayList<WorkExperiencesItem> workExperiences;

	@SerializedName("roles")
	private List<String> roles;

	@SerializedName("profileImage")
	private ProfileImage profileImage;

	/**
	 * Interests go out as a bare array of integers, not objects.
	 */
	@SerializedName("interests")
	private ArrayList<Integer> interests;

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setPhoneNumber(String phoneNumber){
		this.phoneNumber = phoneNumber;
	}

	public void setGender(String gender){
		this.gender = gender;
	}

	public void setCity(String city){
		this.city = city;
	}

	public void setCountry(String country){
		this.country = country;
	}

	public void setCurrentCompany(String currentCompany){
		this.currentCompany = currentCompany;
	}

	public void setCurrentPosition(String currentPosition){
		this.currentPosition = currentPosition;
	}

	public void setSummary(String summary){
		this.summary = summary;
	}

	public void setUserRole(String userRole){
		this.userRole = userRole;
	}

	public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl){
		this.facebookPublicProfileUrl = facebookPublicProfileUrl;
	}

	public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl){
		this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
	}

	public void setTwitterPublicProfileUrl(String twitterPublicProfileUrl){
		this.twitterPublicProfileUrl = twitterPublicProfileUrl;
	}

	public void setDateOfBirth(String dateOfBirth){
		this.dateOfBirth = dateOfBirth;
	}

	public void setDobDate(String dobDate){
		this.dobDate = dobDate;
	}

	public void setDobMonth(String dobMonth){
		this.dobMonth = dobMonth;
	}

	public void setDobYear(String dobYear){
		this.dobYear = dobYear;
	}

	public void setIsEmailupdate(boolean isEmailupdate){
		this.isEmailupdate = isEmailupdate;
	}

	public void setIsContactPrivate(boolean isContactPrivate){
		this.isContactPrivate = isContactPrivate;
	}

	public void setIndustryId(int industryId){
		this.industryId = industryId;
	}

	public void setAddress(Address address){
		this.address = address;
	}

	/**
	 * Keeps the caller's list itself, so items added to it afterwards are included when this
	 * object is serialised.
	 */
	public void setEducation(ArrayList<EducationItem> education){
		this.education = education;
	}

	public void setWorkExperiences(ArrayList<WorkExperiencesItem> workExperiences){
		this.workExperiences = workExperiences;
	}

	public void setRoles(List<String> roles){
		this.roles = roles;
	}

	public void setProfileImage(ProfileImage profileImage){
		this.profileImage = profileImage;
	}

	public void setInterests(ArrayList<Integer> interests){
		this.interests = interests;
	}

}
