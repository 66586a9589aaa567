/*
 * Builds one periodic JobInfo for UpdateJobService and submits it to the JobScheduler.
 */
package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

/** Schedules job 123, the twelve-hourly update check (UpdateJobService), while a network is up. */
public final class JobHelper {
    public static final int JOB_ID = 123;

    private JobHelper() {
    }

    public static void schedule(Context context) {
        // 12 * 60 * 60 * 1000 = 43,200,000 ms. The long suffix keeps the product in long
        // arithmetic.
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, UpdateJobService.class))
                .setPeriodic(12 * 60 * 60 * 1000L)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
