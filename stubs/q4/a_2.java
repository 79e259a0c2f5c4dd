package q4;

/** Stand-in for the ads SDK's initialization status (obfuscated name); adsinit.InitStatus is the readable form. */
public class a_2 {
}
