/*
 * When info.a() equals 101, maps info.b() values 1 to 5 onto unit codes 10 to 14 in the linked
 * KitchenEventReceiver, and any other value leaves the unit as it was. For example, a b() of 3
 * sets unit 12. The receiver field must be assigned before the first callback.
 */
package com.qn.device.out;

import com.dravanex.scale.config.RealScaleInfoListener;
import com.dravanex.scale.model.ScaleInfo;

class KitchenScaleInfoListener implements RealScaleInfoListener {

    KitchenEventReceiver receiver;

    @Override
    public void a(ScaleInfo info) {
        if (info.a() == 101) {
            switch (info.b()) {
                case 1:
                    receiver.unit = 10;
                    break;

                case 2:
                    receiver.unit = 11;
                    break;

                case 3:
                    receiver.unit = 12;
                    break;

                case 4:
                    receiver.unit = 13;
                    break;

                case 5:
                    receiver.unit = 14;
                    break;

                default:
                    break;
            }
        }
    }
}
