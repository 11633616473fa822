/*
 * Sends a zzbe request that wraps the held Subscription to the service through F9, with a zzq
 * callback that hands the returned Status and the task source to TaskUtil.a.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.zzbe;
import com.google.android.gms.internal.fitness.zzax;
import com.google.android.gms.internal.fitness.zzci;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzo implements RemoteCall {
    public LocalRecordingClient a;
    /**
     * Set before accept; the false flag sent with it is the same on every call from this class.
     */
    public Subscription b;

    public zzo() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzax) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzci) client.I()).F9(new zzbe(this.b, false, new zzq(this.a, taskCompletionSource)));
    }
}
