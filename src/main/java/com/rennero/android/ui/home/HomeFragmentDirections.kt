/*
 * Builds the navigation action from home to pip, carrying the image URI string as its only
 * argument, filePath.
 */
package com.rennero.android.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.rennero.android.R

class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToPipFragment(
    public val filePath: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_pipFragment

    /**
     * A new Bundle is built on each read, holding filePath under the key "filePath".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("filePath", this.filePath)
        return result
      }
  }

  public companion object {
    public fun actionHomeFragmentToPipFragment(filePath: String): NavDirections =
        ActionHomeFragmentToPipFragment(filePath)
  }
}
