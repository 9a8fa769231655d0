/*
 * One message: conversation and message ids, sender, text, send time as a string, and a media id
 * with a nested Media object, all under Gson keys and set through setters. It implements
 * Serializable, and its media field can be serialized only because Media implements Serializable
 * too. Giving media a non-serializable type would make Java serialization throw
 * NotSerializableException whenever media is not null.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.MessagingPojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemsItem implements Serializable{

	@SerializedName("conversationId")
	private int conversationId;

	@SerializedName("senderUserId")
	private String senderUserId;

	@SerializedName("text")
	private String text;

	@SerializedName("id")
	private int id;

	@SerializedName("sentDateTime")
	private String sentDateTime;

	@SerializedName("mediaId")
	private int mediaId;

	@SerializedName("media")
	private Media media;

	public void setConversationId(int conversationId){
		this.conversationId = conversationId;
	}

	public void setSenderUserId(String senderUserId){
		this.senderUserId = senderUserId;
	}

	public void setText(String text){
		this.text = text;
	}

	public void setId(int id){
		this.id = id;
	}

	public void setSentDateTime(String sentDateTime){
		this.sentDateTime = sentDateTime;
	}

	public void setMediaId(int mediaId){
		this.mediaId = mediaId;
	}

	public void setMedia(Media media){
		this.media = media;
	}

}
