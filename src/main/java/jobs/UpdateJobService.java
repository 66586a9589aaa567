/*
 * A JobService whose only work is to start the update service.
 */
package jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.quarovel.xc.services.OTRServices;

/** Job 123: starts the update-check service and is done. */
public class UpdateJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(this, OTRServices.class));
        // false tells the scheduler the job is already finished; the false from onStopJob asks for
        // no reschedule.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
