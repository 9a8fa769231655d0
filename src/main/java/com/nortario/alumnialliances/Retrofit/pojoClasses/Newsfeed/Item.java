/*
 * Gson model of one newsfeed entry, built from each element of Newsfeed's items array. Scalar
 * fields hold the post's text, dates, links, counts and viewer flags; nested objects and lists
 * come from the sibling Newsfeed classes, except tagged users, which use AnalyticsPostSuggestion's
 * TaggedUsersItem. Almost everything is read-only, but isLike, isSave, isFulfillment and likeCount
 * have setters, so code holding an Item can change them in place and every holder of that same
 * object sees the change.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

import com.google.gson.annotations.SerializedName;

import com.nortario.alumnialliances.Retrofit.pojoClasses.AnalyticsPostSuggestion.TaggedUsersItem;
import java.util.List;

public class Item{

	@SerializedName("id")
	private int id;

	@SerializedName("type")
	private String type;

	@SerializedName("specialPostType")
	private String specialPostType;

	/**
	 * The JSON key is spelled specialPostshow; the annotation, not the field name, decides the
	 * key, so renaming the field is harmless but editing the string makes the flag read false.
	 */
	@SerializedName("specialPostshow")
	private boolean specialPostshow;

	@SerializedName("title")
	private String title;

	@SerializedName("summary")
	private String summary;

	/**
	 * Kept as the server's raw string; nothing here parses it into a date.
	 */
	@SerializedName("createPostDate")
	private String createPostDate;

	@SerializedName("postImage")
	private String postImage;

	@SerializedName("slugUrl")
	private String slugUrl;

	/**
	 * Boolean flags read false when their keys are absent, so a missing flag is indistinguishable
	 * from an explicit false.
	 */
	@SerializedName("isAdminPost")
	private boolean isAdminPost;

	@SerializedName("isKeyAlike")
	private boolean isKeyAlike;

	@SerializedName("isLike")
	private boolean isLike;

	@SerializedName("isSave")
	private boolean isSave;

	@SerializedName("isInterested")
	private boolean isInterested;

	@SerializedName("isFulfillment")
	private boolean isFulfillment;

	/**
	 * Counts are ints, so an absent count reads 0.
	 */
	@SerializedName("likeCount")
	private int likeCount;

	@SerializedName("commentCount")
	private int commentCount;

	@SerializedName("gpa")
	private double gpa;

	@SerializedName("owner")
	private Owner owner;

	@SerializedName("company")
	private Company company;

	/**
	 * List fields stay null rather than empty when their key is missing, so check before
	 * iterating.
	 */
	@SerializedName("industries")
	private List<Industry> industries;

	@SerializedName("locations")
	private List<Location> locations;

	@SerializedName("media")
	private List<Media> media;

	@SerializedName("contact")
	private Contact contact;

	@SerializedName("feedAttributes")
	private List<FeedAttributes> feedAttributes;

	@SerializedName("jobDetails")
	private JobDetails jobDetails;

	@SerializedName("taggedUsers")
	private List<TaggedUsersItem> taggedUsers;

	@SerializedName("crowdfundAmountDetails")
	private CrowdfundAmountDetails crowdfundAmountDetails;

	public int getId(){
		return id;
	}

	public String getType(){
		return type;
	}

	public String getSpecialPostType(){
		return specialPostType;
	}

	public boolean isSpecialPostshow(){
		return specialPostshow;
	}

	public String getTitle(){
		return title;
	}

	public String getSummary(){
		return summary;
	}

	public String getCreatePostDate(){
		return createPostDate;
	}

	public String getPostImage(){
		return postImage;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public boolean getIsAdminPost(){
		return isAdminPost;
	}

	public boolean getIsKeyAlike(){
		return isKeyAlike;
	}

	/**
	 * Only the flag changes; likeCount is untouched, so a caller flipping a like also sets the
	 * count itself, e.g. from 4 to 5 via setLikeCount(5).
	 */
	public void setIsLike(boolean isLike){
		this.isLike = isLike;
	}

	public boolean getIsLike(){
		return isLike;
	}

	public void setIsSave(boolean isSave){
		this.isSave = isSave;
	}

	public boolean getIsSave(){
		return isSave;
	}

	public boolean getIsInterested(){
		return isInterested;
	}

	public void setIsFulfillment(boolean isFulfillment){
		this.isFulfillment = isFulfillment;
	}

	public boolean getIsFulfillment(){
		return isFulfillment;
	}

	public void setLikeCount(int likeCount){
		this.likeCount = likeCount;
	}

	public int getLikeCount(){
		return likeCount;
	}

	public int getCommentCount(){
		return commentCount;
	}

	public double getGpa(){
		return gpa;
	}

	public Owner getOwner(){
		return owner;
	}

	public Company getCompany(){
		return company;
	}

	public List<Industry> getIndustries(){
		return industries;
	}

	public List<Location> getLocations(){
		return locations;
	}

	public List<Media> getMedia(){
		return media;
	}

	public Contact getContact(){
		return contact;
	}

	public List<FeedAttributes> getFeedAttributes(){
		return feedAttributes;
	}

	public JobDetails getJobDetails(){
		return jobDetails;
	}

	public List<TaggedUsersItem> getTaggedUsers(){
		return taggedUsers;
	}

	public CrowdfundAmountDetails getCrowdfundAmountDetails(){
		return crowdfundAmountDetails;
	}

}
