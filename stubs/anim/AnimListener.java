package anim;

/** Stand-in: Lottie's LottieListener. */
public interface AnimListener {
    void onResult(Object result);
}
