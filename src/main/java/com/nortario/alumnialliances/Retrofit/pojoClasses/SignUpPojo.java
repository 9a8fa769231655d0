/*
 * Builds the sign-up request body that callers fill step by step through setters, and that Gson
 * writes out under the @SerializedName keys. PreferenceManger.putObject stores an instance as JSON
 * and getObject reads it back as this class, so a partly filled sign-up can be kept in preferences
 * and resumed. Several fields have setters only, because they are only ever written out. The photo
 * fields are nested objects of types ProfileImage and IdentityCardPhoto.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class SignUpPojo{

	/**
	 * Lower-case keys "firstname" and "lastname", unlike "firstName" in SignInResponse; each key
	 * must match the server's name exactly.
	 */
	@SerializedName("firstname")
	private String firstname;

	@SerializedName("lastname")
	private String lastname;

	@SerializedName("email")
	private String email;

	@SerializedName("password")
	private String password;

	@SerializedName("clientId")
	private String clientId;

	/**
	 * An int, so with a default Gson, as PreferenceManger uses, it is always written, as 0 if
	 * never set, while unset String fields are left out of the JSON.
	 */
	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("refCode")
	private String refCode;

	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("deviceName")
	private String deviceName;

	@SerializedName("facebookUrl")
	private String facebookUrl;

	@SerializedName("linkedinUrl")
	private String linkedinUrl;

	@SerializedName("profileImage")
	private ProfileImage profileImage;

	@SerializedName("identityCardPhoto")
	private IdentityCardPhoto identityCardPhoto;

	public void setFirstname(String firstname){
		this.firstname = firstname;
	}

	public String getFirstname(){
		return firstname;
	}

	public void setLastname(String lastname){
		this.lastname = lastname;
	}

	public String getLastname(){
		return lastname;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setPassword(String password){
		this.password = password;
	}

	public String getPassword(){
		return password;
	}

	/**
	 * clientId through deviceName have no getters, so these values are only written out, never
	 * read back through this class.
	 */
	public void setClientId(String clientId){
		this.clientId = clientId;
	}

	public void setSignUpStage(int signUpStage){
		this.signUpStage = signUpStage;
	}

	public void setRefCode(String refCode){
		this.refCode = refCode;
	}

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public void setDeviceName(String deviceName){
		this.deviceName = deviceName;
	}

	public void setFacebookUrl(String facebookUrl){
		this.facebookUrl = facebookUrl;
	}

	public String getFacebookUrl(){
		return facebookUrl;
	}

	public void setLinkedinUrl(String linkedinUrl){
		this.linkedinUrl = linkedinUrl;
	}

	public String getLinkedinUrl(){
		return linkedinUrl;
	}

	public void setProfileImage(ProfileImage profileImage){
		this.profileImage = profileImage;
	}

	public ProfileImage getProfileImage(){
		return profileImage;
	}

	public void setIdentityCardPhoto(IdentityCardPhoto identityCardPhoto){
		this.identityCardPhoto = identityCardPhoto;
	}

	public IdentityCardPhoto getIdentityCardPhoto(){
		return identityCardPhoto;
	}

}
