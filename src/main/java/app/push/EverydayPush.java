/*
 * Value pairing an int id with a non-null deep-link string, compared, hashed and printed by both
 * fields.
 */
package app.push;

import kotlin.jvm.internal.Intrinsics;

public final class EverydayPush extends Object {
	public final int id;
    public final String deepLink;

    public EverydayPush(int id, String deepLink) {
        super();
		Intrinsics.checkNotNullParameter(deepLink, "deepLink");
		this.id = id;
        this.deepLink = deepLink;
    }

	@Override
    public boolean equals(Object other) {
		return this == other || other instanceof EverydayPush && this.id == ((EverydayPush)other).id && Intrinsics.areEqual(this.deepLink, ((EverydayPush)other).deepLink);
    }
    
    @Override
    public int hashCode() {
		// For id 2 the hash is 62 plus the deep link's string hash; the null branch is never taken
		// because the constructor rejects null.
		return 31 * this.id + (this.deepLink != null ? this.deepLink.hashCode() : 0);
    }

    public String toString() {
        return "EverydayPush(id=" + this.id + ", deepLink=" + this.deepLink + ")";
    }
}
