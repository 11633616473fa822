/*
 * Serves two binder entry points that a caller may use only if its UID passes the Google Play
 * services check in v0, which otherwise throws SecurityException before any work is done. a1 then
 * hands off to zbn, while G1 builds a sign-in client from the state held in Storage.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.util.UidVerifier;

public final class zbt extends zbo {
    private final Context d;

    public zbt(Context context) {
        this.d = context;
    }

    // Rejects binder callers whose UID does not belong to Google Play services.
    private final void v0() {
        if (UidVerifier.a(this.d, Binder.getCallingUid())) {
            return;
        }
        // The capacity of 52 fits the whole message: the fixed text takes 12 plus 29 characters,
        // which leaves 11 for the UID, and 11 is the longest decimal int, as in -2147483648.
        StringBuilder sb = new StringBuilder(52);
        sb.append("Calling UID ");
        sb.append(Binder.getCallingUid());
        sb.append(" is not Google Play services.");
        throw new SecurityException(sb.toString());
    }

    @Override
    public final void a1() {
        v0();
        zbn.a(this.d).b();
    }

    @Override
    public final void G1() {
        v0();
        Storage storage = Storage.b(this.d);
        GoogleSignInAccount googleSignInAccount = storage.c();
        // With no stored account the default options are kept; otherwise the options read from the
        // same storage replace them.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.z;
        if (googleSignInAccount != null) {
            googleSignInOptions = storage.d();
        }
        GoogleSignInClient client = GoogleSignIn.a(this.d, googleSignInOptions);
        if (googleSignInAccount != null) {
            // Whether an account was found also picks which of the two client calls runs.
            client.E();
        } else {
            client.i();
        }
    }
}
