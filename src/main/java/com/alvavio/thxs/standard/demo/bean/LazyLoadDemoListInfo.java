/*
 * Holds one record of text fields for a list item, each with a plain getter and setter and no
 * checks.
 */
package com.alvavio.thxs.standard.demo.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java serialization write an instance out, and every field is a
 * String, which is itself serializable.
 */
public class LazyLoadDemoListInfo implements Serializable {

    /**
     * Every field is kept as a String with no parsing, so any conversion is left to callers. Each
     * field is null until its setter runs.
     */
    private String materialname;
    private String transfernum;
    private String packtype;
    private String packspec;
    private String packamount;
    private String moveinamont;
    private String transfermount;
    private String turnoutname;
    private String turnouttime;
    private String turnoutperson;
    private String moveinname;
    private String moveintime;
    private String moveinperson;
    /**
     * state is free text as well; no set of allowed values is checked here.
     */
    private String state;

    public String getMaterialname() {
        return materialname;
    }

    /**
     * Each setter stores the reference as given, accepting null or empty text and replacing the
     * previous value.
     */
    public void setMaterialname(String materialname) {
        this.materialname = materialname;
    }

    public String getTransfernum() {
        return transfernum;
    }

    public void setTransfernum(String transfernum) {
        this.transfernum = transfernum;
    }

    public String getPacktype() {
        return packtype;
    }

    public void setPacktype(String packtype) {
        this.packtype = packtype;
    }

    public String getPackspec() {
        return packspec;
    }

    public void setPackspec(String packspec) {
        this.packspec = packspec;
    }

    public String getPackamount() {
        return packamount;
    }

    public void setPackamount(String packamount) {
        this.packamount = packamount;
    }

    public String getMoveinamont() {
        return moveinamont;
    }

    public void setMoveinamont(String moveinamont) {
        this.moveinamont = moveinamont;
    }

    public String getTransfermount() {
        return transfermount;
    }

    public void setTransfermount(String transfermount) {
        this.transfermount = transfermount;
    }

    public String getTurnoutname() {
        return turnoutname;
    }

    public void setTurnoutname(String turnoutname) {
        this.turnoutname = turnoutname;
    }

    public String getTurnouttime() {
        return turnouttime;
    }

    public void setTurnouttime(String turnouttime) {
        this.turnouttime = turnouttime;
    }

    public String getTurnoutperson() {
        return turnoutperson;
    }

    public void setTurnoutperson(String turnoutperson) {
        this.turnoutperson = turnoutperson;
    }

    public String getMoveinname() {
        return moveinname;
    }

    public void setMoveinname(String moveinname) {
        this.moveinname = moveinname;
    }

    public String getMoveintime() {
        return moveintime;
    }

    public void setMoveintime(String moveintime) {
        this.moveintime = moveintime;
    }

    public String getMoveinperson() {
        return moveinperson;
    }

    public void setMoveinperson(String moveinperson) {
        this.moveinperson = moveinperson;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
