// Stand-in: FirebaseOptions under its obfuscated name; f = storageBucket (none configured here).
package j6;

public class f_2 {
    public String f;
}
