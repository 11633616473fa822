package com.dravanex.scale.wsp.ble;

import android.content.Context;

import com.dravanex.scale.model.BleScale;
import com.dravanex.scale.model.BleUser;

/**
 * Static entry points that delegate to the ScaleNewWspServiceManager instance for the given
 * context.
 */
public class ScaleNewWspService {
    /**
     * 开始秤测模式
     *
     * @param context context
     * @param scale   scale
     * @param user    user
     */
    public static void startScale(Context context, BleScale scale, BleUser user) {
        ScaleNewWspServiceManager.getInstance(context).startScale(context, scale, user);
    }

    /**
     * Stop scale
     *
     * @param context context
     */

    public static void stopScale(Context context) {
        ScaleNewWspServiceManager.getInstance(context).stopScale();
    }
}
