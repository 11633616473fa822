/*
 * Exposes a static factory returning a fresh Health Connect ChangeLogTokenRequest builder, taking
 * no arguments.
 */
package app.healthconnect;

import android.health.connect.changelog.ChangeLogTokenRequest;

public final class ChangeLogTokenRequestBuilders {

  public static ChangeLogTokenRequest.Builder newBuilder() {
    return new ChangeLogTokenRequest.Builder();
  }
}
