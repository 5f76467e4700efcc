// Stands for Cicerone's NavigatorHolder (com.github.terrakok.cicerone.NavigatorHolder).
package c.d.a.a;

public interface i_2 extends com.github.terrakok.cicerone.NavigatorHolder {
}
