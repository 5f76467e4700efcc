// Obfuscated name of io.reactivex.functions.Action; extends it.
package i.c.t;

import io.reactivex.functions.Action;

public interface a extends Action {
}
