package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class Profile{

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("isVerified")
	private boolean isVerified;

	public String getFirstName(){
		return firstName;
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
