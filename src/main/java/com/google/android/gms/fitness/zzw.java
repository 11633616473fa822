/*
 * Remote call that sends a zzal request to the service through F9; the request holds the
 * SensorRequest and a listener obtained from zzah for the held ListenerHolder, with the task
 * source wrapped by zzfb.D0.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.SensorRequest;
import com.google.android.gms.fitness.request.zzah;
import com.google.android.gms.fitness.request.zzal;
import com.google.android.gms.internal.fitness.zzbf;
import com.google.android.gms.internal.fitness.zzcj;
import com.google.android.gms.internal.fitness.zzfb;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzw implements RemoteCall {
    ListenerHolder a;
    /**
     * Both fields must be set before accept; unlike zzv, the listener from zzah is passed on
     * without a null check.
     */
    SensorRequest b;

    zzw() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzbf) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzcj) client.I()).F9(new zzal(this.b, zzah.a().b(this.a), null, zzfb.D0(taskCompletionSource)));
    }
}
