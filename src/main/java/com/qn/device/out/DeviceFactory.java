/*
 * Holder-class singleton, created on first getInstance call, whose creatQnDevice returns a new
 * QNBleDevice on every call.
 */
package com.qn.device.out;

/**
 * device工厂
 */

public class DeviceFactory   {

    private static class InstanceHolder {

        private static DeviceFactory instance = new DeviceFactory();
    }

    private DeviceFactory (){

    }

    public static DeviceFactory  getInstance(){
        return InstanceHolder.instance;
    }

    public QNBleDevice creatQnDevice(){
        return new QNBleDevice();
    }

}
