/*
 * Sends a DataReadRequest, built from a() of the held LocalDataReadRequest, to the service through
 * H9; a zzs callback bound to the task source later returns the reply as a LocalDataReadResponse.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.LocalDataReadRequest;
import com.google.android.gms.internal.fitness.zzaj;
import com.google.android.gms.internal.fitness.zzcg;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzn implements RemoteCall {
    public LocalRecordingClient a;
    /**
     * Both fields must be set before accept; a null b throws NullPointerException.
     */
    public LocalDataReadRequest b;

    public zzn() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzaj) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzcg) client.I()).H9(new DataReadRequest(this.b.a(), new zzs(this.a, taskCompletionSource)));
    }
}
