/*
 * Converts a DailyTotalResult into its DataSet by reading h() and passing the value through
 * Preconditions.m.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.result.DailyTotalResult;

public final class zzl implements PendingResultUtil.ResultConverter {
    public zzl() {
    }

    @Override
    public final Object a(Result result) {
        int status = HistoryClient.l;
        // Any other Result type throws ClassCastException here.
        return (DataSet) Preconditions.m(((DailyTotalResult) result).h());
    }
}
