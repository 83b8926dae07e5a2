package com.support.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Gallery

/** The adapter's items in one horizontally scrolling row; a tap reaches the OnItemClickListener. */
@Suppress("DEPRECATION")
class HorizontalListView(context: Context, attrs: AttributeSet?) : Gallery(context, attrs)
