// Stand-in for Google Play services' Wearable entry point, which no registry reached here serves.
// Its data layer keeps, by path, the DataMap of each item put through a connected client, so that
// a caller can read it back with getDataItem.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

public class Wearable {

    /** The API handed to GoogleApiClient.Builder.addApi. */
    public static final Object API = new Object();

    public static final DataApi DataApi = new DataApi();

    public static class DataApi {
        private final Map<String, DataMap> mItems = new HashMap<>();

        public void putDataItem(GoogleApiClient client, PutDataRequest request) {
            if (client.isConnected()) {
                mItems.put(request.mPath, request.mDataMap);
            }
        }

        /**
         * Real DataApi has no such path-only lookup.
         */
        public DataMap getDataItem(String path) {
            return mItems.get(path);
        }
    }
}
