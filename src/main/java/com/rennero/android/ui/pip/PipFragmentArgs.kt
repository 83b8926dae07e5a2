/*
 * Typed holder for the pip screen's single navigation argument, the image path or URI string
 * stored under the key "filePath". toBundle and fromBundle use that same key, so an instance
 * survives a round trip through a Bundle unchanged.
 */
package com.rennero.android.ui.pip

import android.os.Bundle
import androidx.navigation.NavArgs

public data class PipFragmentArgs(
  public val filePath: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("filePath", this.filePath)
    return result
  }

  public companion object {
    /**
     * navArgs() finds this by reflection. A missing or null "filePath" is an error, since the
     * argument has no default.
     */
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PipFragmentArgs {
      bundle.classLoader = PipFragmentArgs::class.java.classLoader
      val filePath = bundle.getString("filePath")
          ?: throw IllegalArgumentException("Argument \"filePath\" is missing and does not have an android:nullable=\"true\" attribute.")
      return PipFragmentArgs(filePath)
    }
  }
}
