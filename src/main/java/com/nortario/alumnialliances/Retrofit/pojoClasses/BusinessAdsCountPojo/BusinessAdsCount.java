package com.nortario.alumnialliances.Retrofit.pojoClasses.BusinessAdsCountPojo;

public class BusinessAdsCount{
}
