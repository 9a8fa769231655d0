package com.nortario.alumnialliances.Retrofit.pojoClasses.PostaJobPojos;

public class Logo{
}
