/*
 * Converts a DataTypeResult into its DataType by reading h() and passing the value through
 * Preconditions.m.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.result.DataTypeResult;

public final class zzd implements PendingResultUtil.ResultConverter {
    public zzd() {
    }

    @Override
    public final Object a(Result result) {
        int status = ConfigClient.l;
        // Any other Result type throws ClassCastException here.
        return (DataType) Preconditions.m(((DataTypeResult) result).h());
    }
}
