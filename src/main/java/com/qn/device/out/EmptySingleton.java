/*
 * Class with a private constructor whose one instance is created in a nested holder class.
 */
package com.qn.device.out;

public class EmptySingleton {

    private EmptySingleton() {

    }

    private static class InstanceHolder {

        private static EmptySingleton instance = new EmptySingleton();
    }

}
