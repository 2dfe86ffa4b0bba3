// Stand-in for Google Play services' PutDataRequest, which no registry reached here serves: the
// request that Wearable.DataApi.putDataItem takes.
package com.google.android.gms.wearable;

public class PutDataRequest {

    final String mPath;
    final DataMap mDataMap;

    PutDataRequest(String path, DataMap dataMap) {
        mPath = path;
        mDataMap = dataMap;
    }
}
