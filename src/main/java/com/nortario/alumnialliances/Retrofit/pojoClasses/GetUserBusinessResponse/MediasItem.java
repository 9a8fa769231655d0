/*
 * One medias entry. url and resolution are read-only, while universityId and advertiseId also have
 * setters, so the ids can be changed after Gson fills the object and are written under the same
 * keys if it is serialized again.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

import com.google.gson.annotations.SerializedName;

public class MediasItem{

	@SerializedName("url")
	private String url;

	@SerializedName("resolution")
	private String resolution;

	@SerializedName("universityId")
	private int universityId;

	@SerializedName("advertiseId")
	private int advertiseId;

	public String getUrl(){
		return url;
	}

	public String getResolution(){
		return resolution;
	}

	public void setUniversityId(int universityId){
		this.universityId = universityId;
	}

	public int getUniversityId(){
		return universityId;
	}

	public void setAdvertiseId(int advertiseId){
		this.advertiseId = advertiseId;
	}

	public int getAdvertiseId(){
		return advertiseId;
	}

}
