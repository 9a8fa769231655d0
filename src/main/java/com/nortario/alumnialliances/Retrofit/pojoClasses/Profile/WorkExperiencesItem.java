package com.nortario.alumnialliances.Retrofit.pojoClasses.Profile;

public class WorkExperiencesItem{
}
