// Obfuscated name of androidx.work.OneTimeWorkRequest (final); the code only casts to it.
package g.a0;

public final class n_2 {
    private n_2() {
    }
}
