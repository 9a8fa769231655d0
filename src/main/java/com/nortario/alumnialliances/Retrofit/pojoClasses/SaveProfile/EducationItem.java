/*
 * Write-only Gson request model for one education entry sent inside SaveProfile. Ids are ints and
 * always serialised, so an unset id goes out as 0, while the string fields, including semesterId
 * and year, are omitted when never set under Gson's default settings.
 */
package com.nortario.alumnialliances.Retrofit.pojoClasses.SaveProfile;

import com.google.gson.annotations.SerializedName;

public class EducationItem{

	@SerializedName("id")
	private int id;

	@SerializedName("schoolId")
	private int schoolId;

	@SerializedName("degreeId")
	private int degreeId;

	@SerializedName("fieldOfStudy")
	private String fieldOfStudy;

	@SerializedName("semesterId")
	private String semesterId;

	@SerializedName("year")
	private String year;

	public void setId(int id){
		this.id = id;
	}

	public void setSchoolId(int schoolId){
		this.schoolId = schoolId;
	}

	public void setDegreeId(int degreeId){
		this.degreeId = degreeId;
	}

	public void setFieldOfStudy(String fieldOfStudy){
		this.fieldOfStudy = fieldOfStudy;
	}

	public void setSemesterId(String semesterId){
		this.semesterId = semesterId;
	}

	public void setYear(String year){
		this.year = year;
	}

}
