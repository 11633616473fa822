/*
 * Holds static constants for the fitness API: the Api taken from zzap.X, shared zzea and zzeb
 * instances, and a default sign-in account.
 */
package com.google.android.gms.fitness;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.internal.fitness.zzap;
import com.google.android.gms.internal.fitness.zzea;
import com.google.android.gms.internal.fitness.zzeb;

@ShowFirstParty
public final class zzg {
    public static final zzea c = new zzea();
    public static final Api a = zzap.X;
    public static final zzeb d = new zzeb();
    /**
     * Built once at class initialization from an Account named local_no_account of type
     * com.google, plus Fitness.o.
     */
    static final GoogleSignInAccount b = GoogleSignInAccount.i(new Account("local_no_account", "com.google"), Fitness.o);
}
