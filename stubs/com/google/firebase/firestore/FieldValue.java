// Stand-in for Firestore FieldValue: the server-timestamp sentinel, which the stand-in Firestore fills in when a document is set.
package com.google.firebase.firestore;

public abstract class FieldValue {
    private static final FieldValue SERVER_TIMESTAMP = new FieldValue() {
    };

    FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
