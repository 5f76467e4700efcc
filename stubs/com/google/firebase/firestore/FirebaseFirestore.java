// Stand-in for Cloud Firestore: keeps the documents set on it in memory, by path, where a test can read them; no network.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    // Each document's data as last set, by path "collection/id"; server timestamps are the time of the set.
    public final Map<String, Map<String, Object>> documents = Collections.synchronizedMap(new LinkedHashMap<>());

    private final String databaseId;

    FirebaseFirestore(String databaseId) {
        this.databaseId = databaseId;
    }

    // b = newInstance(context, app, auth provider, database id, instance registry, metadata provider); only the id matters here.
    public static FirebaseFirestore b(Object context, c.e.d.c_2 app, Object authProvider, String databaseId,
            c.e.d.t.i_2 registry, Object metadataProvider) {
        return new FirebaseFirestore(databaseId);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    // a = collection
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }
}
