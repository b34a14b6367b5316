/*
 * Runs as a WorkManager job that looks up the latest release on the IO dispatcher and, if one
 * exists, posts a notification opening UpdateActivity. An IOException is retried for the first
 * three runs, and any other failure reports success so the job is not rescheduled. On Android 13
 * and later the notification is skipped without the notification permission.
 */
package com.pelmeren.mobile.update

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core2.AndroidRelease

/**
 * Checks for the latest release and, when one is found, posts a
 * notification pointing at the in-app updater screen.
 */
class UpdateWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        return try {
            val latest = withContext(Dispatchers.IO) {
                AndroidRelease.latestRelease()
            }
            if (latest != null) {
                showUpdateNotification(latest)
            }
            Result.success()
        } catch (e: Throwable) {
            // runAttemptCount starts at 0, so an IOException on runs 0, 1 and 2 retries. On the
            // fourth run (count 3) it gives up with success.
            if (runAttemptCount < 3 && e is IOException) Result.retry() else Result.success()
        }
    }

    fun showUpdateNotification(release: AndroidRelease) {
        // Below API 33 posting notifications needs no runtime permission.
        val canNotify = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        if (!canNotify) return
        val intent = Intent(applicationContext, UpdateActivity::class.java)
        // The fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent across runs,
        // and FLAG_IMMUTABLE is required from API 31.
        val pending = PendingIntent.getActivity(
            applicationContext,
            8101,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(applicationContext, "pelmeren_updates")
            .setSmallIcon(android.R.drawable.stat_sys_download_done)
            .setContentTitle("GGDS ${release.publishedAt} is available")
            .setContentText(release.notes.ifBlank { "Tap to download the signed update" })
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        // Reusing id 8101 replaces an earlier update notification instead of stacking a new one.
        NotificationManagerCompat.from(applicationContext).notify(8101, notification)
    }
}
