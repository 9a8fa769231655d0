/*
 * Holds id, url, name and mimeType under JSON keys of the same names; all four can be set, but
 * only url can be read back. SaveProfileLinkedin nests it as identityCardPhoto.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class IdentityCardPhoto{

	@SerializedName("id")
	private int id;

	@SerializedName("url")
	private String url;

	@SerializedName("name")
	private String name;

	@SerializedName("mimeType")
	private String mimeType;

	public void setId(int id){
		this.id = id;
	}

	public void setUrl(String url){
		this.url = url;
	}

	public String getUrl(){
		return url;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

}
