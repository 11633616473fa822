/*
 * Remote call that uses the request package's zzc to find a listener for the held ListenerHolder,
 * then sends it in a zzbc request to the service through H9, with the task source wrapped by
 * zzfb.x7.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.zzbc;
import com.google.android.gms.internal.fitness.zzcd;
import com.google.android.gms.internal.fitness.zzfb;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzb implements RemoteCall {
    /**
     * Must be set before accept runs; it is the key for the listener lookup.
     */
    ListenerHolder a;

    zzb() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (com.google.android.gms.internal.fitness.zzm) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // Fully qualified because the simple name zzc in this package means the sibling remote
        // call class.
        com.google.android.gms.fitness.request.zze listener = com.google.android.gms.fitness.request.zzc.a().c(this.a);
        // When no listener is found, Boolean.FALSE goes to the task source and the service is not
        // called.
        if (listener == null) {
            taskCompletionSource.c(Boolean.FALSE);
        } else {
            ((zzcd) client.I()).H9(new zzbc(listener, zzfb.x7(taskCompletionSource)));
        }
    }
}
