package reactive;

/** Stand-in: RxJava's Scheduler under a renamed package (runs work on some thread). */
public abstract class Scheduler {
    public abstract void execute(Runnable work);
}
