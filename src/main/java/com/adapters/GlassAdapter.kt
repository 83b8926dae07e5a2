/*
 * Feeds a horizontal strip with one thumbnail for each asset name under Glass_Thumb. Each
 * thumbnail loads asynchronously through the shared ImageLoader. The item at the selected position
 * gets the selected background colour. getView decides that colour only when it runs, so callers
 * that move the highlight with setSel must have the views rebuilt afterwards.
 */
package com.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.nostra13.universalimageloader.core.ImageLoader
import com.rennero.android.R
import com.rennero.android.databinding.GlassItemBinding

/** The frame thumbs of Glass_Thumb, the selected one marked. */
class GlassAdapter(private val activity: Activity, private val thumbs: Array<String>) : BaseAdapter() {
    private var selected = 0

    /**
     * Only stores the position, with no range check. A value outside 0 until count highlights
     * nothing.
     */
    fun setSel(position: Int) {
        selected = position
    }

    override fun getCount() = thumbs.size

    override fun getItem(position: Int) = thumbs[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = GlassItemBinding.inflate(activity.layoutInflater, parent, false)
        ImageLoader.getInstance().displayImage("assets://Glass_Thumb/" + thumbs[position], binding.image)
        val color = if (position == selected) R.color.settings_item_selected else R.color.settings_item
        binding.root.setBackgroundColor(activity.getColor(color))
        return binding.root
    }
}
