package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedMarketPostPojo;

public class SelectedMarketPostResponse{
}
