package anim;

/** Stand-in: Lottie's LottieResult (value or exception). */
public class AnimResult {
    public Object value;
    public Throwable exception;
}
