package q4;

/** Stand-in for the ads SDK's initialization-complete listener (obfuscated name); adsinit.InitListener is the readable form. */
public interface b_2 {
    void a(a_2 status);
}
