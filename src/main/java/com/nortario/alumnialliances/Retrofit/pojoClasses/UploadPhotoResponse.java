/*
 * Holds the record Gson reads back for an uploaded file: its numeric id, URL, name, extension,
 * MIME type, title and media type. The id can only be read, title and mediaType can only be set,
 * and the other fields have both a getter and a setter.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses;

import com.google.gson.annotations.SerializedName;

public class UploadPhotoResponse{

	/**
	 * An int, so a reply without "id" reads as 0 rather than null.
	 */
	@SerializedName("id")
	private int id;

	@SerializedName("url")
	private String url;

	@SerializedName("name")
	private String name;

	@SerializedName("extension")
	private String extension;

	@SerializedName("mimeType")
	private String mimeType;

	@SerializedName("title")
	private String title;

	@SerializedName("mediaType")
	private String mediaType;

	public int getId(){
		return id;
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

	public String getName(){
		return name;
	}

	public void setExtension(String extension){
		this.extension = extension;
	}

	public String getExtension(){
		return extension;
	}

	public void setMimeType(String mimeType){
		this.mimeType = mimeType;
	}

	public String getMimeType(){
		return mimeType;
	}

	/**
	 * title and mediaType have no getters, so nothing reads them back through this class.
	 */
	public void setTitle(String title){
		this.title = title;
	}

	public void setMediaType(String mediaType){
		this.mediaType = mediaType;
	}

}
