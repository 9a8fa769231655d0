package com.nortario.alumnialliances.Retrofit.pojoClasses.SelectedPostTypePojo;

public class SelectedPostType{
}
