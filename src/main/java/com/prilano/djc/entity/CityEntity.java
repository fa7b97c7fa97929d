/*
 * Each entry is an id paired with the name shown for that province, city or area.
 */
package com.prilano.djc.entity;

/**
 * A province, city or area of the backend's city list (ApiService.getCityList), which
 * EditAddressActivity picks from.
 */
public class CityEntity {

    public int id;
    public String name;
}
