/*
 * Read-only Gson model of one education entry within Profile: school and degree arrive as int ids
 * plus display names, with field of study and year as strings. An absent id reads 0. SaveProfile's
 * EducationItem sends the ids without names.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

import com.google.gson.annotations.SerializedName;

public class EducationsItem{

	@SerializedName("id")
	private int id;

	@SerializedName("schoolId")
	private int schoolId;

	@SerializedName("schoolName")
	private String schoolName;

	@SerializedName("degreeId")
	private int degreeId;

	@SerializedName("degreeName")
	private String degreeName;

	@SerializedName("fieldOfStudy")
	private String fieldOfStudy;

	@SerializedName("year")
	private String year;

	public int getId(){
		return id;
	}

	public int getSchoolId(){
		return schoolId;
	}

	public String getSchoolName(){
		return schoolName;
	}

	public int getDegreeId(){
		return degreeId;
	}

	public String getDegreeName(){
		return degreeName;
	}

	public String getFieldOfStudy(){
		return fieldOfStudy;
	}

	public String getYear(){
		return year;
	}

}
