/*
 * A dialog that shows a notification's content: two optional HTML text blocks, an optional remote
 * image, a button and a close icon. Each optional part is hidden when its value is null. The
 * caller must register an OnButtonClick listener with setListenerJap before the button is pressed.
 * The button passes the stored action link to that listener, while the close icon only dismisses
 * the dialog.
 */
package com.cyrano.esigns.docsigns.mynotification_jap

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyrano.esigns.docsigns.R

class JapNotificationDialog(
        var activityJap: Activity,
        private val imageUrlJap: String?,
        private val text1SJap: String?,
        private val text2SJap: String?,
        private val buttonTextJap: String?,
        private val buttonActionUrlJap: String?
) : Dialog(activityJap) {

    /**
     * Set through setListenerJap and read only when the positive button is tapped.
     */
    private var onButtonClickJap: OnButtonClick? = null

    fun setListenerJap(onButtonClickJap: OnButtonClick?) {
        this.onButtonClickJap = onButtonClickJap
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_notification_jap)
        val text1TJap: AppCompatTextView = findViewById(R.id.text1TJap)
        val text2TJap: AppCompatTextView = findViewById(R.id.text2TJap)
        val positive_buttonJap: Button = findViewById(R.id.positive_buttonJap)
        val closeImageJap: AppCompatImageView = findViewById(R.id.closeImageJap)
        val notificationImageJap: AppCompatImageView = findViewById(R.id.notificationImageJap)

        // Only null hides the view. An empty string is still shown, with empty text.
        if (text1SJap != null) {
            text1TJap.visibility = View.VISIBLE
            // The Html.fromHtml overload that takes a mode flag exists from API 24 (N). Older
            // devices use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text1TJap.text = Html.fromHtml(text1SJap, Html.FROM_HTML_MODE_LEGACY)
            } else {
                text1TJap.text = Html.fromHtml(text1SJap)
            }
        } else {
            text1TJap.visibility = View.GONE
        }


        if (text2SJap != null) {
            text2TJap.visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text2TJap.text = Html.fromHtml(text2SJap, Html.FROM_HTML_MODE_LEGACY)
            } else {
                text2TJap.text = Html.fromHtml(text2SJap)
            }
        } else {
            text2TJap.visibility = View.GONE
        }


        if (imageUrlJap != null) {
            notificationImageJap.visibility = View.VISIBLE
            // Glide shows the gray color while loading and black if the load fails.
            // DiskCacheStrategy.ALL caches both the source data and the transformed image on disk.
            Glide.with(activityJap)
                    .load(imageUrlJap)
                    .placeholder(R.color.gray)
                    .error(R.color.black)
                    .priority(Priority.IMMEDIATE)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(notificationImageJap)
        } else {
            notificationImageJap.visibility = View.GONE
        }

        closeImageJap.setOnClickListener { dismiss() }

        // The button is never hidden. A null text leaves it showing no label.
        positive_buttonJap.text = buttonTextJap

        positive_buttonJap.setOnClickListener { onButtonClickJap!!.onPositiveButtonClickJap(buttonActionUrlJap) }
    }


    interface OnButtonClick {
        fun onPositiveButtonClickJap(linkJap: String?)

        fun onNegativeButtonClickJap()
    }
}
