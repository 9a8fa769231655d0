package com.nortario.alumnialliances.Retrofit.pojoClasses.GetUserBusinessResponse;

public class MediasItem{
}
