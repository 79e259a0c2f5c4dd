// Stand-in for a Firebase SDK internal class (obfuscated name; a library branch of app/booster the app never reaches): only the members the code uses.
package n7;

public class d_2 {
    public void b() {}
}
