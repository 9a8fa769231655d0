package com.nortario.alumnialliances.Retrofit.pojoClasses.GetOnlineUserPojo;

public class GetOnlineUser{
}
