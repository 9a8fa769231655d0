/*
 * Gathers profile fields for Gson to serialize: firstname and lastname (lower-case keys, unlike
 * firstName in the other classes), email, password, facebookUrl, linkedinUrl, the isEmailupdate
 * flag and a signUpStage number. It also holds nested IdentityCardPhoto and ProfileImage objects,
 * which become JSON objects under identityCardPhoto and profileImage. Every member is set through
 * a setter, and none has a getter. With Gson's defaults, unset Strings and nested objects are
 * omitted, while isEmailupdate and signUpStage are always written, as false and 0 when not set.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.IdentityCardPhoto;

public class SaveProfileLinkedin{

	@SerializedName("firstname")
	private String firstname;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("email")
	private String email;

	@SerializedName("password")
	private String password;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedinUrl")
	private String linkedinUrl;

	@SerializedName("isEmailupdate")
	private boolean isEmailupdate;

	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("identityCardPhoto")
	private IdentityCardPhoto identityCardPhoto;

	@SerializedName("profileImage")
	private ProfileImage profileImage;

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public void setFacebookUrl(String facebookUrl){
		this.facebookUrl = facebookUrl;
	}

	public void setLinkedinUrl(String linkedinUrl){
		this.linkedinUrl = linkedinUrl;
	}

	public void setIsEmailupdate(boolean isEmailupdate){
		this.isEmailupdate = isEmailupdate;
	}

	public void setSignUpStage(int signUpStage){
		this.signUpStage = signUpStage;
	}

	public void setIdentityCardPhoto(IdentityCardPhoto identityCardPhoto){
		this.identityCardPhoto = identityCardPhoto;
	}

	public void setProfileImage(ProfileImage profileImage){
		this.profileImage = profileImage;
	}

}
