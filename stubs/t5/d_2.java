package t5;

/** Stand-in for the Tasks library's OnCompleteListener (obfuscated name); tasks.TaskListener is its readable form. */
public interface d_2 {
    void a(i_2 task);
}
