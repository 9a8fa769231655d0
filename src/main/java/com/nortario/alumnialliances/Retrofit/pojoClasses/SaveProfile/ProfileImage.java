/*
 * Write-only Gson request model for a profile image: url, external flag and media post code. The
 * flag is a primitive, so it is serialised as false if never set.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

public class ProfileImage{

	@SerializedName("url")
	private String url;

	@SerializedName("isExternal")
	private boolean isExternal;

	@SerializedName("mediaPostCode")
	private String mediaPostCode;

	public void setUrl(String url){
		this.url = url;
	}

	public void setIsExternal(boolean isExternal){
		this.isExternal = isExternal;
	}

	public void setMediaPostCode(String mediaPostCode){
		this.mediaPostCode = mediaPostCode;
	}

}
