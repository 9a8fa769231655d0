/*
 * Holds the user profile nested in a premium feedback entry. Gson fills it from JSON: each private
 * field carries a @SerializedName key, and Gson writes the fields directly by reflection rather
 * than through the setters. Nested objects and lists become the Contact, Address, Industry,
 * EducationsItem, WorkExperiencesItem and InterestsItem types, while every date stays a raw
 * String. The getters and setters only let app code read or replace values after parsing. No
 * method checks, converts or links one field to another, so related pairs such as industry and
 * industryId can disagree.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.GetPremiumFeedback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor. A JSON key that is absent,
 * or a JSON null on a primitive field, leaves the Java default: null for strings, objects and
 * lists, 0 for ints, 0.0 for doubles and false for booleans.
 */
public class ApplicationUserDetails{

	/**
	 * Dates such as lastLogin are stored exactly as the server text. Nothing here parses them, so
	 * any ordering, comparison or display formatting has to parse them first.
	 */
	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getLastLogin(){
		return lastLogin;
	}

	public void setLastUpdateLocationDate(String lastUpdateLocationDate) {
		this.lastUpdateLocationDate = lastUpdateLocationDate;
	}

	public String getLastUpdateLocationDate(){
		return lastUpdateLocationDate;
	}

	/**
	 * premiumSubscriptionType is a raw int copied from JSON with no range check. A missing key
	 * reads back as 0, the same as an explicit 0.
	 */
	public void setPremiumSubscriptionType(int premiumSubscriptionType) {
		this.premiumSubscriptionType = premiumSubscriptionType;
	}

	public int getPremiumSubscriptionType(){
		return premiumSubscriptionType;
	}

	/**
	 * Boolean getters are named isIsX because the field itself starts with is. Gson maps by the
	 * annotation key and never by these method names, so renaming a getter or setter does not
	 * change the JSON it reads.
	 */
	public void setIsActiveUser(boolean isActiveUser) {
		this.isActiveUser = isActiveUser;
	}

	public boolean isIsActiveUser(){
		return isActiveUser;
	}

	public void setIsAdminProfile(boolean isAdminProfile) {
		this.isAdminProfile = isAdminProfile;
	}

	public boolean isIsAdminProfile(){
		return isAdminProfile;
	}

	/**
	 * The setter keeps the caller's list reference, and getEducations hands that same list back,
	 * so adding to or removing from the returned list changes this object. The value is null when
	 * the key is absent and empty for a JSON [].
	 */
	public void setEducations(List<EducationsItem> educations) {
		this.educations = educations;
	}

	public List<EducationsItem> getEducations(){
		return educations;
	}

	public void setIsActive(boolean isActive) {
		this.isActive = isActive;
	}

	public boolean isIsActive(){
		return isActive;
	}

	public void setIsContactPrivate(boolean isContactPrivate) {
		this.isContactPrivate = isContactPrivate;
	}

	public boolean isIsContactPrivate(){
		return isContactPrivate;
	}

	public void setPasswordHash(String passwordHash) {
		this.passwordHash = passwordHash;
	}

	public String getPasswordHash(){
		return passwordHash;
	}

	public void setAddressId(int addressId) {
		this.addressId = addressId;
	}

	public int getAddressId(){
		return addressId;
	}

	/**
	 * skills is declared as List<Object>, so Gson picks the element types itself: a JSON string
	 * becomes String, a number becomes Double and an object becomes a map. Callers must cast each
	 * element before use.
	 */
	public void setSkills(List<Object> skills) {
		this.skills = skills;
	}

	public List<Object> getSkills(){
		return skills;
	}

	public void setMarketplaceVisitedDate(String marketplaceVisitedDate) {
		this.marketplaceVisitedDate = marketplaceVisitedDate;
	}

	public String getMarketplaceVisitedDate(){
		return marketplaceVisitedDate;
	}

	public void setRefDeeplinkUrl(String refDeeplinkUrl) {
		this.refDeeplinkUrl = refDeeplinkUrl;
	}

	public String getRefDeeplinkUrl(){
		return refDeeplinkUrl;
	}

	public void setIndustryId(int industryId) {
		this.industryId = industryId;
	}

	public int getIndustryId(){
		return industryId;
	}

	public void setIsCheckedWithNetwork(boolean isCheckedWithNetwork) {
		this.isCheckedWithNetwork = isCheckedWithNetwork;
	}

	public boolean isIsCheckedWithNetwork(){
		return isCheckedWithNetwork;
	}

	public void setIsCheckedWithSignupComplete(boolean isCheckedWithSignupComplete) {
		this.isCheckedWithSignupComplete = isCheckedWithSignupComplete;
	}

	public boolean isIsCheckedWithSignupComplete(){
		return isCheckedWithSignupComplete;
	}

	public void setIsOptOut(boolean isOptOut) {
		this.isOptOut = isOptOut;
	}

	public boolean isIsOptOut(){
		return isOptOut;
	}

	public void setProfileImageName(String profileImageName) {
		this.profileImageName = profileImageName;
	}

	public String getProfileImageName(){
		return profileImageName;
	}

	public void setIsDefaultPassword(boolean isDefaultPassword) {
		this.isDefaultPassword = isDefaultPassword;
	}

	public boolean isIsDefaultPassword(){
		return isDefaultPassword;
	}

	/**
	 * contact and contactId are filled from separate keys, and setting one never updates the
	 * other, so code that needs both cannot assume they match.
	 */
	public void setContact(Contact contact) {
		this.contact = contact;
	}

	public Contact getContact(){
		return contact;
	}

	/**
	 * The user id here is a String, unlike the int ids of the nested item types. It can hold
	 * non-numeric identifiers and must be compared with equals.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setSlugUrl(String slugUrl) {
		this.slugUrl = slugUrl;
	}

	public String getSlugUrl(){
		return slugUrl;
	}

	public void setDateCreatedUtc(String dateCreatedUtc) {
		this.dateCreatedUtc = dateCreatedUtc;
	}

	public String getDateCreatedUtc(){
		return dateCreatedUtc;
	}

	/**
	 * profileCompletion is kept as the server sends it, with no bounds enforced, so display code
	 * must handle any int value.
	 */
	public void setProfileCompletion(int profileCompletion) {
		this.profileCompletion = profileCompletion;
	}

	public int getProfileCompletion(){
		return profileCompletion;
	}

	public void setContactId(int contactId) {
		this.contactId = contactId;
	}

	public int getContactId(){
		return contactId;
	}

	public void setIsAlumniOfTheDay(boolean isAlumniOfTheDay) {
		this.isAlumniOfTheDay = isAlumniOfTheDay;
	}

	public boolean isIsAlumniOfTheDay(){
		return isAlumniOfTheDay;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName(){
		return firstName;
	}

	public void setIsQuickRegUser(boolean isQuickRegUser) {
		this.isQuickRegUser = isQuickRegUser;
	}

	public boolean isIsQuickRegUser(){
		return isQuickRegUser;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber(){
		return phoneNumber;
	}

	public void setFacebookPublicProfileUrl(String facebookPublicProfileUrl) {
		this.facebookPublicProfileUrl = facebookPublicProfileUrl;
	}

	public String getFacebookPublicProfileUrl(){
		return facebookPublicProfileUrl;
	}

	public void setIsCurrentLocationActive(boolean isCurrentLocationActive) {
		this.isCurrentLocationActive = isCurrentLocationActive;
	}

	public boolean isIsCurrentLocationActive(){
		return isCurrentLocationActive;
	}

	public void setIsRejected(boolean isRejected) {
		this.isRejected = isRejected;
	}

	public boolean isIsRejected(){
		return isRejected;
	}

	public void setRefCode(String refCode) {
		this.refCode = refCode;
	}

	public String getRefCode(){
		return refCode;
	}

	public void setLinkedInFriendCount(int linkedInFriendCount) {
		this.linkedInFriendCount = linkedInFriendCount;
	}

	public int getLinkedInFriendCount(){
		return linkedInFriendCount;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName(){
		return lastName;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getGender(){
		return gender;
	}

	public void setIsVerified(boolean isVerified) {
		this.isVerified = isVerified;
	}

	public boolean isIsVerified(){
		return isVerified;
	}

	public void setIsCustomEmailReg(boolean isCustomEmailReg) {
		this.isCustomEmailReg = isCustomEmailReg;
	}

	public boolean isIsCustomEmailReg(){
		return isCustomEmailReg;
	}

	/**
	 * Coordinates are plain doubles that default to 0.0, so a missing currentLong or currentLat
	 * reads the same as a real zero. The two are set independently and never checked as a pair.
	 */
	public void setCurrentLong(double currentLong) {
		this.currentLong = currentLong;
	}

	public double getCurrentLong(){
		return currentLong;
	}

	public void setDeeplinkUrl(String deeplinkUrl) {
		this.deeplinkUrl = deeplinkUrl;
	}

	public String getDeeplinkUrl(){
		return deeplinkUrl;
	}

	/**
	 * Replacing industry leaves industryId unchanged, and the reverse holds too, since each nested
	 * object and its id come from their own JSON keys.
	 */
	public void setIndustry(Industry industry) {
		this.industry = industry;
	}

	public Industry getIndustry(){
		return industry;
	}

	public void setIsEmailVerify(boolean isEmailVerify) {
		this.isEmailVerify = isEmailVerify;
	}

	public boolean isIsEmailVerify(){
		return isEmailVerify;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public String getPhotoUrl(){
		return photoUrl;
	}

	public void setIsSignUpCompleted(boolean isSignUpCompleted) {
		this.isSignUpCompleted = isSignUpCompleted;
	}

	public boolean isIsSignUpCompleted(){
		return isSignUpCompleted;
	}

	public void setLinkedInPublicProfileUrl(String linkedInPublicProfileUrl) {
		this.linkedInPublicProfileUrl = linkedInPublicProfileUrl;
	}

	public String getLinkedInPublicProfileUrl(){
		return linkedInPublicProfileUrl;
	}

	public void setSignUpStage(int signUpStage) {
		this.signUpStage = signUpStage;
	}

	public int getSignUpStage(){
		return signUpStage;
	}

	public void setPlaceHolder1(String placeHolder1) {
		this.placeHolder1 = placeHolder1;
	}

	public String getPlaceHolder1(){
		return placeHolder1;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail(){
		return email;
	}

	public void setPlaceHolder2(String placeHolder2) {
		this.placeHolder2 = placeHolder2;
	}

	public String getPlaceHolder2(){
		return placeHolder2;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public String getPlayerId(){
		return playerId;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getSummary(){
		return summary;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	public Address getAddress(){
		return address;
	}

	public void setIsRockstarProfile(boolean isRockstarProfile) {
		this.isRockstarProfile = isRockstarProfile;
	}

	public boolean isIsRockstarProfile(){
		return isRockstarProfile;
	}

	public void setWorkExperiences(List<WorkExperiencesItem> workExperiences) {
		this.workExperiences = workExperiences;
	}

	public List<WorkExperiencesItem> getWorkExperiences(){
		return workExperiences;
	}

	/**
	 * fullName is its own field. Changing firstName or lastName through their setters does not
	 * rebuild it, so the three can drift apart after edits.
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getFullName(){
		return fullName;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfBirth(){
		return dateOfBirth;
	}

	public void setIsPremiumUser(boolean isPremiumUser) {
		this.isPremiumUser = isPremiumUser;
	}

	public boolean isIsPremiumUser(){
		return isPremiumUser;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName(){
		return userName;
	}

	public void setOptOutDate(String optOutDate) {
		this.optOutDate = optOutDate;
	}

	public String getOptOutDate(){
		return optOutDate;
	}

	public void setTwitterPublicProfileUrl(String twitterPublicProfileUrl) {
		this.twitterPublicProfileUrl = twitterPublicProfileUrl;
	}

	public String getTwitterPublicProfileUrl(){
		return twitterPublicProfileUrl;
	}

	public void setCurrentLat(double currentLat) {
		this.currentLat = currentLat;
	}

	public double getCurrentLat(){
		return currentLat;
	}

	public void setIsStopSendEmail(boolean isStopSendEmail) {
		this.isStopSendEmail = isStopSendEmail;
	}

	public boolean isIsStopSendEmail(){
		return isStopSendEmail;
	}

	public void setInterests(List<InterestsItem> interests) {
		this.interests = interests;
	}

	public List<InterestsItem> getInterests(){
		return interests;
	}

	/**
	 * Each annotation string must match the JSON key exactly, including case. If it does not, Gson
	 * skips that key without an error and the field keeps its default. Renaming the Java field
	 * alone leaves the mapping intact.
	 */
	@SerializedName("isEmailVerify")
	private boolean isEmailVerify;

	@SerializedName("profileCompletion")
	private int profileCompletion;

	@SerializedName("lastUpdateLocationDate")
	private String lastUpdateLocationDate;

	@SerializedName("signUpStage")
	private int signUpStage;

	@SerializedName("isAlumniOfTheDay")
	private boolean isAlumniOfTheDay;

	@SerializedName("placeHolder1")
	private String placeHolder1;

	@SerializedName("placeHolder2")
	private String placeHolder2;

	@SerializedName("marketplaceVisitedDate")
	private String marketplaceVisitedDate;

	@SerializedName("id")
	private String id;

	@SerializedName("industry")
	private Industry industry;

	@SerializedName("isVerified")
	private boolean isVerified;

	/**
	 * A JSON null or a missing key leaves this list null rather than empty, so iterating it needs
	 * a null check.
	 */
	@SerializedName("skills")
	private List<Object> skills;

	@SerializedName("isStopSendEmail")
	private boolean isStopSendEmail;

	@SerializedName("isDefaultPassword")
	private boolean isDefaultPassword;

	/**
	 * Gson reads a double from a JSON number or a numeric string. Any other text fails the whole
	 * parse with an exception rather than leaving 0.0.
	 */
	@SerializedName("currentLong")
	private double currentLong;

	@SerializedName("linkedInPublicProfileUrl")
	private String linkedInPublicProfileUrl;

	@SerializedName("isActiveUser")
	private boolean isActiveUser;

	@SerializedName("isSignUpCompleted")
	private boolean isSignUpCompleted;

	@SerializedName("email")
	private String email;

	@SerializedName("isCheckedWithSignupComplete")
	private boolean isCheckedWithSignupComplete;

	@SerializedName("dateOfBirth")
	private String dateOfBirth;

	@SerializedName("deeplinkUrl")
	private String deeplinkUrl;

	@SerializedName("refDeeplinkUrl")
	private String refDeeplinkUrl;

	@SerializedName("isContactPrivate")
	private boolean isContactPrivate;

	@SerializedName("gender")
	private String gender;

	/**
	 * A fractional or non-numeric contactId in the JSON fails the parse, because Gson's int
	 * reading rejects values that are not whole numbers.
	 */
	@SerializedName("contactId")
	private int contactId;

	@SerializedName("isRejected")
	private boolean isRejected;

	@SerializedName("phoneNumber")
	private String phoneNumber;

	@SerializedName("dateCreatedUtc")
	private String dateCreatedUtc;

	@SerializedName("userName")
	private String userName;

	@SerializedName("linkedInFriendCount")
	private int linkedInFriendCount;

	@SerializedName("isOptOut")
	private boolean isOptOut;

	@SerializedName("slugUrl")
	private String slugUrl;

	@SerializedName("workExperiences")
	private List<WorkExperiencesItem> workExperiences;

	@SerializedName("passwordHash")
	private String passwordHash;

	@SerializedName("isCustomEmailReg")
	private boolean isCustomEmailReg;

	@SerializedName("lastLogin")
	private String lastLogin;

	@SerializedName("isCurrentLocationActive")
	private boolean isCurrentLocationActive;

	@SerializedName("photoUrl")
	private String photoUrl;

	@SerializedName("isCheckedWithNetwork")
	private boolean isCheckedWithNetwork;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("isRockstarProfile")
	private boolean isRockstarProfile;

	@SerializedName("isAdminProfile")
	private boolean isAdminProfile;

	@SerializedName("summary")
	private String summary;

	@SerializedName("currentLat")
	private double currentLat;

	@SerializedName("isQuickRegUser")
	private boolean isQuickRegUser;

	@SerializedName("optOutDate")
	private String optOutDate;

	@SerializedName("interests")
	private List<InterestsItem> interests;

	@SerializedName("address")
	private Address address;

	@SerializedName("fullName")
	private String fullName;

	@SerializedName("isActive")
	private boolean isActive;

	@SerializedName("premiumSubscriptionType")
	private int premiumSubscriptionType;

	@SerializedName("addressId")
	private int addressId;

	@SerializedName("refCode")
	private String refCode;

	@SerializedName("industryId")
	private int industryId;

	@SerializedName("isPremiumUser")
	private boolean isPremiumUser;

	@SerializedName("facebookPublicProfileUrl")
	private String facebookPublicProfileUrl;

	/**
	 * contact is a nested object. A JSON null or an absent key leaves it null, so callers must
	 * check it before reading its members.
	 */
	@SerializedName("contact")
	private Contact contact;

	@SerializedName("educations")
	private List<EducationsItem> educations;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("playerId")
	private String playerId;

	@SerializedName("profileImageName")
	private String profileImageName;

	/**
	 * Every field is mutable and unsynchronized, so an instance shared across threads after
	 * parsing needs outside coordination if any setter is called.
	 */
	@SerializedName("twitterPublicProfileUrl")
	private String twitterPublicProfileUrl;
}
