/*
 * Service callback that forwards each Status it receives to TaskUtil.a, together with the task
 * source captured at construction.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.fitness.zzcv;
import com.google.android.gms.tasks.TaskCompletionSource;

final class zzq extends zzcv {
    final TaskCompletionSource d;

    /**
     * The LocalRecordingClient argument is not kept; only the task source is stored.
     */
    zzq(LocalRecordingClient localRecordingClient, TaskCompletionSource taskCompletionSource) {
        this.d = taskCompletionSource;
    }

    @Override
    public final void X(Status status) {
        TaskUtil.a(status, this.d);
    }
}
