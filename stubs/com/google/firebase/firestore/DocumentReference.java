// Stand-in for Firestore DocumentReference: set() stores the data in the stand-in FirebaseFirestore and returns a completed gms Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    // "collection/id"
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    // The last segment of the path.
    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // Replaces the document; a server timestamp becomes the time of this write.
    public Task<Void> set(Map<String, ?> data) {
        Map<String, Object> document = new LinkedHashMap<>();
        Date now = new Date();
        for (Map.Entry<String, ?> field : data.entrySet()) {
            Object value = field.getValue();
            // Only top-level values are replaced here, so a server timestamp inside a nested map
            // stays the sentinel; Firestore resolves nested ones too.
            document.put(field.getKey(), value == FieldValue.serverTimestamp() ? now : value);
        }
        firestore.documents.put(path, document);
        return Tasks.forResult(null);
    }
}
