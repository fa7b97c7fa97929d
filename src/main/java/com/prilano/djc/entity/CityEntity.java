package com.prilano.djc.entity;

/**
 * A city of the backend's city list (ApiService.getCityList); no screen reads it yet.
 */
public class CityEntity {

    public int id;
    public String name;
}
