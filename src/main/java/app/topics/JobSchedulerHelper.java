/*
 * Returns the given JobScheduler scoped to the WorkManager system job scheduler namespace.
 */
package app.topics;

import android.app.job.JobScheduler;

public final class JobSchedulerHelper {
    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
