// Stand-in for Google Play services' ConnectionResult, which no registry reached here serves:
// the result handed to a failed connection's listener.
package com.google.android.gms.common;

public class ConnectionResult {
}
