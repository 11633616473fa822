/*
 * Remote call that uses zzah to find a listener for the held ListenerHolder and sends it in a zzao
 * request through G9, with the task source wrapped by zzfb.x7.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.zzah;
import com.google.android.gms.fitness.request.zzaj;
import com.google.android.gms.fitness.request.zzao;
import com.google.android.gms.internal.fitness.zzbf;
import com.google.android.gms.internal.fitness.zzcj;
import com.google.android.gms.internal.fitness.zzfb;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzv implements RemoteCall {
    /**
     * Must be set before accept runs; it is the key for the listener lookup.
     */
    ListenerHolder a;

    zzv() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzbf) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zzaj listener = zzah.a().c(this.a);
        // When the lookup yields nothing, Boolean.FALSE goes to the task source, and the early
        // return skips the service call.
        if (listener == null) {
            taskCompletionSource.c(Boolean.FALSE);
            return;
        }
        ((zzcj) client.I()).G9(new zzao(listener, null, zzfb.x7(taskCompletionSource)));
    }
}
