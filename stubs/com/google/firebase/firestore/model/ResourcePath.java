// Stand-in for Firestore's ResourcePath: a slash-separated path; A = getLastSegment.
package com.google.firebase.firestore.model;

public final class ResourcePath {
    private final String path;

    ResourcePath(String path) {
        this.path = path;
    }

    public String A() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    @Override
    public String toString() {
        return path;
    }
}
