// Stand-in for Firestore DocumentReference: set() stores the data in the stand-in FirebaseFirestore and returns a completed gms Task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.model.DocumentKey;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    // a_4 = key (its path is a_4.e)
    public final DocumentKey a_4;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.a_4 = new DocumentKey(path);
    }

    public String getId() {
        return a_4.e.A();
    }

    // Replaces the document; a server timestamp becomes the time of this write.
    public Task<Void> set(Map<String, ?> data) {
        Map<String, Object> document = new LinkedHashMap<>();
        Date now = new Date();
        for (Map.Entry<String, ?> field : data.entrySet()) {
            Object value = field.getValue();
            document.put(field.getKey(), value == FieldValue.serverTimestamp() ? now : value);
        }
        firestore.documents.put(a_4.e.toString(), document);
        return Tasks.forResult(null);
    }

    // a = set
    public Task<Void> a(Map<String, ?> data) {
        return set(data);
    }
}
