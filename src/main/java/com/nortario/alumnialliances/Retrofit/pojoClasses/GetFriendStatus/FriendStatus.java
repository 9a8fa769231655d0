package com.nortario.alumnialliances.Retrofit.pojoClasses.GetFriendStatus;

public class FriendStatus{
}
