/*
 * Gson model of an image's url, extension, MIME type, name and external flag. Only url has both a
 * setter and a getter; extension, mimeType and name are set but not read back here, and isExternal
 * has only a getter, so it stays false unless Gson fills it.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class ProfileImage{

	@SerializedName("url")
	private String url;

	@SerializedName("extension")
	private String extension;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("name")
	private String name;

	@SerializedName("isExternal")
	private boolean isExternal;

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setExtension(String extension){
		this.extension = extension;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public void setName(String name){
		this.name = name;
	}

	public boolean isIsExternal(){
		return isExternal;
	}

}
