// Stands for Cicerone's Screen (com.github.terrakok.cicerone.Screen).
package c.d.a.a;

public interface n_2 extends com.github.terrakok.cicerone.Screen {
}
