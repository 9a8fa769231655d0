/*
 * Setter-only holder that Gson serializes under the same key names. With Gson's defaults, an unset
 * userId is omitted, while the int ids are written as 0 if never set.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo;

import com.google.gson.annotations.SerializedName;

public class BusinessAdsCount{

	@SerializedName("userId")
	private String userId;

	@SerializedName("universityId")
	private int universityId;

	@SerializedName("advertiseId")
	private int advertiseId;

	public void setUserId(String userId){
		this.userId = userId;
	}

	public void setUniversityId(int universityId){
		this.universityId = universityId;
	}

	public void setAdvertiseId(int advertiseId){
		this.advertiseId = advertiseId;
	}

}
