/*
 * Keeps the latest connectivity state in static fields, set from the NetworkInfo given to the
 * constructor and again on each connectivity broadcast. Because the fields are static, every
 * instance writes the same state and readers see whichever update came last.
 */
package fenterix.android.common.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fenterix.android.common.utils.Log;

/**
 * This utility class monitors the network connectivity.
 *
 */
public class NetworkMonitor extends BroadcastReceiver {
	
	private static final String LOGTAG = "NetworkMonitor";
	
	public static boolean connected;
	
	public static boolean available;
	
	public static String typeName;
	
	public static int networkType;

	   @Override
	   public void onReceive(Context ctx, Intent intent)
	   {
	      final NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
	      updateInfo(networkInfo);
	   }
	   
	   public NetworkMonitor(NetworkInfo networkInfo) {
		   super();
		   updateInfo(networkInfo);
	   }
	   
	   private void updateInfo(NetworkInfo networkInfo) {
		   if (networkInfo != null) {
			   connected = networkInfo.isConnected();
			   available = networkInfo.isAvailable();
			   networkType = networkInfo.getType();
			   typeName = networkInfo.getTypeName();
		   } else {
			   // A null NetworkInfo, such as from a broadcast without the extra, is recorded as
			   // disconnected and unavailable with type name "None".
			   connected = false;
			   available = false;
			   networkType = 0;
			   typeName = "None";
		   }
		   Log.d(LOGTAG, "Connectivity changed to "+(connected?"Connected":"Disconnected")+", "+typeName);
	   }
}
