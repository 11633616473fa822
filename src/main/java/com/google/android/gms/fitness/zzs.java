/*
 * Service callback that wraps each DataReadResult it receives in a LocalDataReadResponse and
 * passes it to the task source's e method.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.LocalDataReadResponse;
import com.google.android.gms.internal.fitness.zzbs;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzs extends zzbs {
    final TaskCompletionSource d;

    /**
     * Only the task source is stored; the client argument is dropped.
     */
    zzs(LocalRecordingClient localRecordingClient, TaskCompletionSource taskCompletionSource) {
        this.d = taskCompletionSource;
    }

    @Override
    public final void e3(DataReadResult dataReadResult) {
        this.d.e(new LocalDataReadResponse(dataReadResult));
    }
}
