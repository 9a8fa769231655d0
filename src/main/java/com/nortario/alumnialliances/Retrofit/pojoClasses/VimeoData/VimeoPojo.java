package com.nortario.alumnialliances.Retrofit.pojoClasses.VimeoData;

public class VimeoPojo{
}
