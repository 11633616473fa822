/*
 * Holds one data record as plain mutable fields with a getter and setter for each, plus a list of
 * per-model entries in the nested ModelsBean. The outer class validates and derives nothing, so
 * each getter returns whatever its setter last stored. Only ModelsBean adds logic: it reads an int
 * as a yes/no flag and tests single bits of a 64-bit mask.
 */
package com.qn.device.bean;

import java.util.List;

public class FileData {

    /**
     * Fields keep Java defaults (null for strings and models, 0 for numbers) until a setter runs,
     * since only the implicit constructor exists.
     */
    private String appId;
    private int serverType;
    private String packageNameArray;
    private int connectOther;
    private String defaultModel;
    private int defaultMethod;
    private long defaultIndexFlag;
    private int defaultAddedFlag;
    private long updateTimeStamp;
    private int physiqueFlag;
    private String dockerSecretKey;
    private String defaultScaleName;
    private int followMethodFlag;
    private int encryptResFlag;
    /**
     * May be null until setModels is called; getModels and toString pass it through as is, and
     * toString prints "null" in that case.
     */
    private List<ModelsBean> models;



    public String getAppId() {
        return appId;
    }

    public int getServerType() {
        return serverType;
    }

    public String getPackageNameArray() {
        return packageNameArray;
    }

    public int getConnectOther() {
        return connectOther;
    }

    public String getDefaultModel() {
        return defaultModel;
    }

    public int getDefaultMethod() {
        return defaultMethod;
    }

    public long getDefaultIndexFlag() {
        return defaultIndexFlag;
    }

    public int getDefaultAddedFlag() {
        return defaultAddedFlag;
    }

    public long getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public int getPhysiqueFlag() {
        return physiqueFlag;
    }

    public String getDockerSecretKey() {
        return dockerSecretKey;
    }

    public String getDefaultScaleName() {
        return defaultScaleName;
    }

    public int getFollowMethodFlag() {
        return followMethodFlag;
    }

    public int getEncryptResFlag() {
        return encryptResFlag;
    }

    public List<ModelsBean> getModels() {
        return models;
    }


    public void setPackageNameArray(String packageNameArray) {
        this.packageNameArray = packageNameArray;
    }

    public void setPhysiqueFlag(int physiqueFlag) {
        this.physiqueFlag = physiqueFlag;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void setUpdateTimeStamp(long updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }


    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setConnectOther(int connectOther) {
        this.connectOther = connectOther;
    }

    public void setDefaultAddedFlag(int defaultAddedFlag) {
        this.defaultAddedFlag = defaultAddedFlag;
    }

    public void setDefaultIndexFlag(long defaultIndexFlag) {
        this.defaultIndexFlag = defaultIndexFlag;
    }

    public void setDefaultMethod(int defaultMethod) {
        this.defaultMethod = defaultMethod;
    }

    public void setDefaultModel(String defaultModel) {
        this.defaultModel = defaultModel;
    }

    public void setDefaultScaleName(String defaultScaleName) {
        this.defaultScaleName = defaultScaleName;
    }

    public void setDockerSecretKey(String dockerSecretKey) {
        this.dockerSecretKey = dockerSecretKey;
    }

    public void setEncryptResFlag(int encryptResFlag) {
        this.encryptResFlag = encryptResFlag;
    }

    public void setFollowMethodFlag(int followMethodFlag) {
        this.followMethodFlag = followMethodFlag;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through getModels and toString.
     */
    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }


    @Override
    public String toString() {
        // Dumps all fifteen fields on one line. appId, packageNameArray and defaultModel are
        // wrapped in single quotes and the other strings are not. models is appended through the
        // list's own toString, after dockerSecretKey rather than in field order.
        return "FileData{" +
                "appId='" + appId + '\'' +
                ", serverType=" + serverType +
                ", packageNameArray='" + packageNameArray + '\'' +
                ", connectOther=" + connectOther +
                ", defaultModel='" + defaultModel + '\'' +
                ", defaultMethod=" + defaultMethod +
                ", defaultIndexFlag=" + defaultIndexFlag +
                ", defaultAddedFlag=" + defaultAddedFlag +
                ", updateTimeStamp=" + updateTimeStamp +
                ", physiqueFlag=" + physiqueFlag +
                ", dockerSecretKey=" + dockerSecretKey +
                ", models=" + models +
                ", defaultScaleName=" + defaultScaleName +
                ", followMethodFlag=" + followMethodFlag +
                ", encryptResFlag=" + encryptResFlag +
                '}';
    }

    /**
     * One entry of the models list, a plain holder whose only logic is the two flag reads below.
     */
    public static class ModelsBean {

        private String model;
        private int method;
        private String internalModel;
        private long bodyIndexFlag;
        /**
         * Stored as an int but exposed only through the boolean isAddedIndexFlag; no getter
         * returns the raw value.
         */
        private int addedIndexFlag;

        public long getBodyIndexFlag() {
            return bodyIndexFlag;
        }

        public String getInternalModel() {
            return internalModel;
        }

        public int getMethod() {
            return method;
        }

        public String getModel() {
            return model;
        }

        /**
         * True only for exactly 1; values such as 0, 2 or -1 all read as false.
         */
        public boolean isAddedIndexFlag() {
            return 1 == addedIndexFlag;
        }

        // Tests a single bit of the body index flag
        public boolean hasBodyIndexBit(int position) {
            // Shifts the wanted bit down to position 0 and masks it. For example, bodyIndexFlag 5
            // (binary 101) gives true for positions 0 and 2 and false for 1. Java uses only the
            // low six bits of a long's shift distance, so 64 acts like 0 and -1 like 63; the
            // meaningful positions are 0 to 63.
            return 1 == ((bodyIndexFlag >> position) & 1);
        }


        /**
         * Any int is accepted, but only 1 later reads as true in isAddedIndexFlag.
         */
        public void setAddedIndexFlag(int addedIndexFlag) {
            this.addedIndexFlag = addedIndexFlag;
        }

        /**
         * Any long is accepted; hasBodyIndexBit later reads each bit on its own.
         */
        public void setBodyIndexFlag(long bodyIndexFlag) {
            this.bodyIndexFlag = bodyIndexFlag;
        }

        public void setInternalModel(String internalModel) {
            this.internalModel = internalModel;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setModel(String model) {
            this.model = model;
        }

        @Override
        public String toString() {
            // Prints the raw addedIndexFlag int, not the boolean view from isAddedIndexFlag.
            return "ModelsBean{" +
                    "model='" + model + '\'' +
                    ", method=" + method +
                    ", internalModel='" + internalModel + '\'' +
                    ", bodyIndexFlag=" + bodyIndexFlag +
                    ", addedIndexFlag=" + addedIndexFlag+
                    '}';
        }
    }
}
