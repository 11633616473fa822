/*
 * Remote call that builds a StartBleScanRequest from its three fields and sends it to the service
 * through G9, with the task source wrapped by zzfb.D0 as the callback.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.internal.fitness.zzcd;
import com.google.android.gms.internal.fitness.zzfb;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

final class zzc implements RemoteCall {
    /**
     * All three fields must be filled before accept; unlike zzb, no null check guards the listener
     * obtained for a.
     */
    List b;
    ListenerHolder a;
    int c;

    zzc() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (com.google.android.gms.internal.fitness.zzm) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzcd) client.I()).G9(new StartBleScanRequest(this.b, com.google.android.gms.fitness.request.zzc.a().b(this.a), this.c, zzfb.D0(taskCompletionSource)));
    }
}
