/*
 * Attachment data: extension, id, isExternal, mimeType, name and url under matching JSON keys, all
 * settable and none readable through a getter. It implements Serializable so that an ItemsItem
 * holding it can be serialized by Java. Its fields are all primitives or Strings, which are
 * serializable as well.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable{

	@SerializedName("extension")
	private String extension;

	@SerializedName("id")
	private int id;

	@SerializedName("isExternal")
	private boolean isExternal;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("name")
	private String name;

	@SerializedName("url")
	private String url;

	public void setExtension(String extension){
		this.extension = extension;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setIsExternal(boolean isExternal){
		this.isExternal = isExternal;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public void setName(String name){
		this.name = name;
	}

	public void setUrl(String url){
		this.url = url;
	}

}
