// Stand-in for datatransport runtime JobInfoSchedulerService: only the members the code uses.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public abstract class JobInfoSchedulerService extends android.app.job.JobService {
}
