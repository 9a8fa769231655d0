package com.nortario.alumnialliances.utils;

/**
 * The wrapper the API puts around a single result.
 */
public class ItemsContainer<T>{
}
