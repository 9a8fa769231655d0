/*
 * Read-only Gson model of one attached media file: type, URL, MIME type and name as strings, plus
 * an isExternal flag that reads false when absent and is read through isIsExternal.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

public class Media{

	@SerializedName("mediaType")
	private String mediaType;

	@SerializedName("url")
	private String url;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("name")
	private String name;

	@SerializedName("isExternal")
	private boolean isExternal;

	public String getMediaType(){
		return mediaType;
	}

	public String getUrl(){
		return url;
	}

	public String getMimeType(){
		return mimeType;
	}

	public String getName(){
		return name;
	}

	public boolean isIsExternal(){
		return isExternal;
	}

}
