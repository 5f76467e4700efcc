// Stand-in for Cloud Firestore: keeps the documents set on it in memory, by path, where a test can read them; no network.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore defaultInstance;

    // Each document's data as last set, by path "collection/id"; server timestamps are the time of the set.
    public final Map<String, Map<String, Object>> documents = Collections.synchronizedMap(new LinkedHashMap<>());

    private final String databaseId;

    FirebaseFirestore(String databaseId) {
        this.databaseId = databaseId;
    }

    // The instance of the "(default)" database, created on the first request; one per process.
    public static synchronized FirebaseFirestore getInstance() {
        // No FirebaseApp is needed in this stub; Firestore's getInstance throws
        // IllegalStateException when the default app has not been initialised.
        if (defaultInstance == null) {
            defaultInstance = new FirebaseFirestore("(default)");
        }
        return defaultInstance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }
}
