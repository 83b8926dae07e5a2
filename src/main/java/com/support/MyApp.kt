/*
 * Application-wide holder for the applied ConfigModel and for every ad placeholder view created.
 * The ads list tracks those views so destroy() can detach and forget them all. onCreate
 * initialises the ImageLoader singleton before any screen can display an image. The dialog helper
 * builds an AlertDialog whose buttons report to a DialogClickListener, and it can carry a
 * placeholder in its custom view area.
 */
package com.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.support.library.R
import com.support.utils.ConfigModel
import com.support.utils.DialogClickListener

/**
 * The application class that BaseActivityKotlin's myApp and BaseFragment's getMyApp() hand out.
 * It holds the applied config. Ads and the promotion are plain stand-ins: labelled placeholders,
 * no ad service is called.
 */
class MyApp : Application() {

    /**
     * Set only by loadPromotion, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configModel: ConfigModel
        private set

    /** The ad stand-ins placed or loaded so far, until destroy() releases them. */
    val ads = mutableListOf<TextView>()

    override fun onCreate() {
        super.onCreate()
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
    }

    /** Keeps the config; the promotion it could name is an ad-like service, not shown here. */
    fun loadPromotion(activity: Activity, configModel: ConfigModel) {
        this.configModel = configModel
    }

    /** Banner stand-in: a placeholder labelled as an ad. */
    fun setAdToLayout(layout: LinearLayout) {
        // Clearing first means repeated calls leave exactly one placeholder in the layout,
        // although each call still adds a new entry to ads.
        layout.removeAllViews()
        layout.addView(adPlaceholder(layout.context))
    }

    /** Interstitial stand-in: a placeholder is held as loaded; no ad service is called. */
    fun loadInterstitial(activity: Activity) {
        // The view is created and recorded in ads, but it is attached to no parent.
        adPlaceholder(activity)
    }

    fun showMessageDialogWithAd(
        activity: Activity, title: String, message: String, positive: String, negative: String,
        showAd: Boolean, cancelable: Boolean = false, listener: DialogClickListener
    ) {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive) { _, _ -> listener.onPositiveClicked() }
            .setNegativeButton(negative) { _, _ -> listener.onNegativeClicked() }
        // The placeholder becomes the dialog's custom view, which HomeTest reads from the
        // AppCompat custom panel.
        if (showAd) {
            builder.setView(adPlaceholder(activity))
        }
        builder.show()
    }

    /** Releases the ad stand-ins. Context has a hidden no-op destroy() in android-all, hence override. */
    override fun destroy() {
        super.destroy()
        // A view that was never attached, such as an interstitial one, has a null parent and is
        // skipped by the safe cast.
        ads.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        ads.clear()
    }

    private fun adPlaceholder(context: Context) = TextView(context).apply {
        setText(R.string.ad_label)
        setBackgroundColor(0xFFFFE082.toInt())
        setTextColor(0xFF000000.toInt())
        gravity = Gravity.CENTER
        minHeight = 100
        ads.add(this)
    }
}
