package tasks;

/** Stand-in for the Tasks library's OnCompleteListener, readable name; the same type as t5.d_2. */
public interface TaskListener extends t5.d_2 {
    void onComplete(Task task);

    @Override
    default void a(t5.i_2 task) {
        onComplete((Task) task);
    }
}
