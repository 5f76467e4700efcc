// Stand-in for Firestore's DocumentKey: e = the document's path.
package com.google.firebase.firestore.model;

public final class DocumentKey {
    public final ResourcePath e;

    public DocumentKey(String path) {
        this.e = new ResourcePath(path);
    }
}
