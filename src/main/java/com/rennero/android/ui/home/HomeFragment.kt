/*
 * Shows the home screen, where the user either takes a photo or picks an image, and passes that
 * image's URI string to the pip destination. The camera path first creates a file in app storage
 * and shares it through FileProvider. It keeps that URI in contentUri and saved state, so the
 * result callback can still read it after the activity is recreated. Both result launchers are
 * registered in onCreate, before any click can launch them. Back presses are intercepted to show
 * an exit dialog, which can include an ad.
 */
package com.rennero.android.ui.home

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.rennero.android.R
import com.rennero.android.databinding.FragmentHomeBinding
import com.support.fragments.BaseFragment
import com.support.utils.DialogClickListener
import com.support.utils.Utils
import java.io.File
import java.util.Calendar
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri

class HomeFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeBinding

    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>

    private var contentUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the capture URI so a camera result delivered after recreation still knows which
        // file was written.
        contentUri = savedInstanceState?.getString("contentUri")?.let { Uri.parse(it) }

        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // this fragment is started, and it consumes every back press on home.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The ad flag comes from configModel.rectangle?.onAppExit and is false when either
                // part is null.
                getMyApp().showMessageDialogWithAd(requireActivity(), getString(R.string.exit_dialog_title), getString(R.string.exit_dialog_message), getString(R.string.lbl_yes), getString(R.string.lbl_no), getMyApp().configModel.rectangle?.onAppExit ?: false, listener = object : DialogClickListener {
                    override fun onPositiveClicked() {
                        // Confirming exit first calls destroy on the app object, then finishes the
                        // hosting activity.
                        getMyApp().destroy()
                        requireActivity().finish()
                    }

                    // Declining leaves the user on home; no other action runs.
                    override fun onNegativeClicked() {

                    }
                })
            }
        })

        galleryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any result other than RESULT_OK, including a cancel, shows the failure toast and
            // does not navigate.
            if (it.resultCode != Activity.RESULT_OK) {
                Toast.makeText(requireContext(), "Failed picking media.", Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            openDrawingScreen(it.data?.data.toString())
        }

        // contentUri is set in the camera click handler before launch and kept in the saved state
        // while the camera app is open. A cancelled or failed capture does nothing and shows no
        // message.
        cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success) {
                openDrawingScreen(contentUri.toString())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when no capture has been started.
        outState.putString("contentUri", contentUri?.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The font asset path comes from a string resource. If loading fails, the trace is
            // printed and the title keeps its default typeface.
            val face = Typeface.createFromAsset(requireContext().assets, getString(R.string.app_font))
            binding.tvTitle.typeface = face
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.btnCamera.setOnClickListener {
            // The timestamp in milliseconds keeps each capture's file name distinct, and the file
            // lives in the app's private files directory.
            val file = File(requireContext().filesDir, "Camera_${Calendar.getInstance().timeInMillis}.jpg")
            // The package name is passed as the FileProvider authority; the camera app writes the
            // full-size image to this URI.
            contentUri = FileProvider.getUriForFile(requireContext(), requireContext().packageName, file)
            cameraLauncher.launch(contentUri!!)
        }

        binding.btnGallery.setOnClickListener {
            val intent = Utils.pickImageIntent()
            galleryLauncher.launch(intent)
        }
    }

    /**
     * The URI string becomes the filePath argument of the home-to-pip action.
     */
    private fun openDrawingScreen(uriString: String) {
        val directions = HomeFragmentDirections.actionHomeFragmentToPipFragment(uriString)
        findNavController().navigate(directions)
    }
}
