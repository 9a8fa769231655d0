/*
 * Holds a sign-in reply that Gson fills by field, through the @SerializedName keys. It carries the
 * user's id, email, names, photo URL, refresh token, sign-up stage and three verification flags.
 * Most values are read-only; only email, names and photo URL have setters. Implementing
 * Serializable lets an instance be written out with Java serialization as a whole.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInResponse implements Serializable{

	@SerializedName("userId")
	private String userId;

	@SerializedName("email")
	private String email;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("refreshToken")
	private String refreshToken;

	/**
	 * Filled from the key "isSignUpCompleted", not from the field's own name; a reply without that
	 * key leaves it false.
	 */
	@SerializedName("isSignUpCompleted")
	private boolean signUpCompleted;

	/**
	 * Read as text here, while SignUpPojo sends the stage as an int.
	 */
	@SerializedName("signUpStage")
	private String signUpStage;

	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("isVerified")
	private boolean isVerified;

	public String getUserId(){
		return userId;
	}

	public void setEmail(String email){
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setFirstName(String firstName){
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setLastName(String lastName){
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setPhotoUrl(String photoUrl){
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	public String getRefreshToken(){
		return refreshToken;
	}

	public boolean isSignUpCompleted(){
		return signUpCompleted;
	}

	public String getSignUpStage(){
		return signUpStage;
	}

	public boolean isIsEmailVerify(){
		return isEmailVerify;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

}
