package anim;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in: Lottie's LottieTask internals (a library branch of app/booster the app never reaches): only the members the code uses. */
public class AnimTask {
    public AnimResult result;
    public final Set<AnimListener> successListeners = new LinkedHashSet<>();
    public final Set<AnimListener> failureListeners = new LinkedHashSet<>();
}
