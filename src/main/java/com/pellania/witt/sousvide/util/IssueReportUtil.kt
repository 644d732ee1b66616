/*
 * Sends user feedback from an activity: report opens a share chooser preloaded with the error
 * text, while mailTo opens a mail app directly. Both address the same fixed recipient held in the
 * companion object.
 */
package com.pellania.witt.sousvide.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.ShareCompat
import com.garvavik.katana.util.toText
import com.pellania.witt.sousvide.R

class IssueReportUtil {
    companion object {
        val DEFAULT_MAIL_ISSUE_REPORT = "feedback@vendor.example"

        /**
         * The title default is read from the app_name resource on each call and labels only the
         * chooser; the subject stays Feedback whatever the title is.
         */
        fun report(title: String = R.string.app_name.toText(), error: String = "", activity: Activity) {
            val shareIntent: Intent = ShareCompat.IntentBuilder
                    .from(activity)
                    .setType("text/plain")
                    .setSubject("Feedback")
                    .setChooserTitle(title)
                    .addEmailTo(DEFAULT_MAIL_ISSUE_REPORT)
                    .setText(error)
                    .createChooserIntent()

            activity.startActivity(shareIntent)
        }

        fun mailTo(activity: Activity, subject: String, content: String) {
            // ACTION_SENDTO with a mailto URI limits handlers to mail apps, unlike the text/plain
            // chooser in report.
            val emailIntent = Intent(android.content.Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse("mailto:$DEFAULT_MAIL_ISSUE_REPORT")
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, content)
            activity.startActivity(emailIntent)
        }
    }
}
