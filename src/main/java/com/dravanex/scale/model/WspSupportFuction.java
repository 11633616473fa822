/*
 * Stores eight independent support flags, A to H, each with a plain getter and setter. The class
 * also exposes three public static mode values: 0, 1 and 2.
 */
package com.dravanex.scale.model;

public class WspSupportFuction {
    /**
     * No constructor sets these, so a new instance reports false for every flag until a setter
     * runs.
     */
    private boolean supportA;
    private boolean supportB;
    private boolean supportC;
    private boolean supportD;
    private boolean supportE;
    private boolean supportF;
    private boolean supportG;
    private boolean supportH;

    /**
     * These are static and not final, so any code can reassign them, and the new value is seen
     * everywhere the class is used.
     */
    public static int modeZero = 0;
    public static int modeOne = 1;
    public static int modeTwo = 2;



    public boolean getSupportH() {
        return supportH;
    }

    public boolean getSupportE() {
        return supportE;
    }

    public boolean getSupportC() {
        return supportC;
    }

    public boolean getSupportD() {
        return supportD;
    }

    public boolean getSupportF() {
        return supportF;
    }

    public boolean getSupportG() {
        return supportG;
    }

    public boolean getSupportB() {
        return supportB;
    }

    public boolean getSupportA() {
        return supportA;
    }

    public void setSupportH(boolean supportH) {
        this.supportH = supportH;
    }

    public void setSupportE(boolean supportE) {
        this.supportE = supportE;
    }

    public void setSupportC(boolean supportC) {
        this.supportC = supportC;
    }

    public void setSupportD(boolean supportD) {
        this.supportD = supportD;
    }

    public void setSupportF(boolean supportF) {
        this.supportF = supportF;
    }

    public void setSupportG(boolean supportG) {
        this.supportG = supportG;
    }

    public void setSupportB(boolean supportB) {
        this.supportB = supportB;
    }

    public void setSupportA(boolean supportA) {
        this.supportA = supportA;
    }
}
