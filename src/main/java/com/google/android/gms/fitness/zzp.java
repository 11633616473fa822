/*
 * Sends a zzbi request, built from b() of the held LocalDataType, to the service through G9, with
 * a zzr callback bound to the task source.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.fitness.data.LocalDataType;
import com.google.android.gms.fitness.request.zzbi;
import com.google.android.gms.internal.fitness.zzax;
import com.google.android.gms.internal.fitness.zzci;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzp implements RemoteCall {
    public LocalRecordingClient a;
    /**
     * Set before accept; the second zzbi argument is always null when it comes from this class.
     */
    public LocalDataType b;

    public zzp() {
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        BaseGmsClient client = (zzax) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ((zzci) client.I()).G9(new zzbi(this.b.b(), null, new zzr(this.a, taskCompletionSource)));
    }
}
