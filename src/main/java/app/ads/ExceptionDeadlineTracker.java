/*
 * Delays rethrowing an exception for a short grace period. The first exception passed in is kept,
 * later ones are attached to it as suppressed, and nothing is thrown until a deadline passes. The
 * deadline is set only when no active sessions exist; while sessions exist it stays unset and
 * exceptions are only held.
 */
package app.ads;

import android.os.SystemClock;

import androidx.annotation.Nullable;

public final class ExceptionDeadlineTracker
{
    /**
     * -9223372036854775807L marks both times as unset.
     */
    public long deadline = -9223372036854775807L;
    public long nextCheckTime = -9223372036854775807L;
    @Nullable
    public Exception exception;

    public final void reset()
    {
        this.exception = null;
        this.deadline = -9223372036854775807L;
        this.nextCheckTime = -9223372036854775807L;
    }

    public final void recordException(Exception exception) throws Exception
    {
        long realtime = SystemClock.elapsedRealtime();
        if(this.exception == null)
            this.exception = exception;
        if(deadline == -9223372036854775807L)
        {
            boolean anyActive;
            synchronized(ActiveSessions.LOCK)
            {
                anyActive = ActiveSessions.count > 0;
            }
            // With elapsedRealtime in milliseconds, an exception at t=1000 with no active sessions
            // sets the deadline to 1200.
            if(!anyActive)
                this.deadline = realtime + 200;
        }
        long deadline = this.deadline;
        if(deadline == -9223372036854775807L || realtime < deadline)
        {
            // Before the deadline the exception is swallowed and the next check is scheduled 50 ms
            // later, for example at 1050 for a call at 1000.
            this.nextCheckTime = 50 + realtime;
        } else
        {
            Exception exception2 = this.exception;
            if(exception2 != exception)
                exception2.addSuppressed(exception);
            Exception exception3 = this.exception;
            // State is cleared before throwing, so the next exception starts a new grace period.
            reset();
            throw exception3;
        }
    }
}
