/*
 * API options that carry an optional sign-in account and base both equals and hashCode on that
 * account alone.
 */
package com.google.android.gms.fitness;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.ShowFirstParty;

@ShowFirstParty
public final class zzj implements Api.ApiOptions.HasGoogleSignInAccountOptions {
    @Nullable
    private GoogleSignInAccount o;

    @Override
    public final boolean equals(@Nullable Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof zzj) {
            // Only the account field decides equality between two instances.
            return Objects.b(((zzj) other).o, this.o);
        }
        return false;
    }

    @Override
    @Nullable
    public final GoogleSignInAccount f() {
        // Returns null when no account is held.
        return this.o;
    }

    @Override
    public final int hashCode() {
        GoogleSignInAccount account = this.o;
        if (account != null) {
            return account.hashCode();
        }
        // An absent account hashes to 0.
        return 0;
    }
}
