/*
 * Stand-in for the QN scale SDK (a Bluetooth body-composition scale vendor library that is not
 * served by any registry): only the members the app calls. See the README.
 */
package com.qn.device.out;

import java.util.Date;

/**
 * The person on the scale; the scale needs it to compute body composition.
 */
public class QNUser {
    private final String userId;
    private final int height;
    private final String gender;
    private final Date birthDay;
    private final int athleteType;

    QNUser(String userId, int height, String gender, Date birthDay, int athleteType) {
        this.userId = userId;
        this.height = height;
        this.gender = gender;
        this.birthDay = birthDay;
        this.athleteType = athleteType;
    }

    public String getUserId() {
        return userId;
    }

    public int getHeight() {
        return height;
    }

    public String getGender() {
        return gender;
    }

    public Date getBirthDay() {
        return birthDay;
    }

    public int getAthleteType() {
        return athleteType;
    }
}
