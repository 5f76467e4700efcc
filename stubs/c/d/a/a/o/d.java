// Stands for Cicerone's androidx.Creator: a = create.
package c.d.a.a.o;

import com.github.terrakok.cicerone.androidx.Creator;

public interface d<A, R> extends Creator<A, R> {
    R a(A argument);

    @Override
    default R create(A argument) {
        return a(argument);
    }
}
