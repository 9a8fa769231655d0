/*
 * Setter-only url and isExternal pair, nested in SaveProfileLinkedin as profileImage; isExternal
 * is written as false unless set.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.LinkedinSaveProfileApi;

import com.google.gson.annotations.SerializedName;

public class ProfileImage{

	@SerializedName("url")
	private String url;

	@SerializedName("isExternal")
	private boolean isExternal;

	public void setUrl(String url){
		this.url = url;
	}

	public void setIsExternal(boolean isExternal){
		this.isExternal = isExternal;
	}

}
