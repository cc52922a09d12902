/*
 * Reports whether any network known to ConnectivityManager is currently CONNECTED. It returns
 * false when the service or its network list is null.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker {
  private Context context;

  public NetworkChecker(Context context) {
    this.context = context;
  }
  
  @SuppressWarnings("deprecation")
  public final boolean isConnectingToInternet() {
    ConnectivityManager connectivity = (ConnectivityManager)
                          this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
          if(connectivity != null) {
            // Returns true at the first CONNECTED network; a network that is still CONNECTING does
            // not count.
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if(info != null) {
              for(int i=0; i<info.length; i++) {
                if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                  return true;
                }
              }
            }
          }
          return false;
          } 
}
