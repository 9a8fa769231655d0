package com.nortario.alumnialliances.Retrofit.pojoClasses.Newsfeed;

public class Item{
}
