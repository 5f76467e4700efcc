// Obfuscated name of ViewModelProvider.OnRequeryFactory (package-private in lifecycle).
package g.p;

public class z {
}
