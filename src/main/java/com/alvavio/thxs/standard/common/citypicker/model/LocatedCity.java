package com.alvavio.thxs.standard.common.citypicker.model;

/**
 * The city the device is located in.
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }
}
