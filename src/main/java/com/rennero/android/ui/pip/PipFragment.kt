/*
 * Builds a framed picture from one image: Glide loads it into a blurred back layer and a front
 * touch layer, and a frame bitmap from assets is drawn over a maskable layer that clips the front
 * image. Frame placement comes from frames_data.json, parsed in onCreate; setMaskLayoutSize scales
 * a frame's pixel rectangle into the content view and positions the maskable layer there. Tapping
 * a thumbnail swaps the frame and mask. Moving between the 0..15/32+ group and the 16..31 group
 * reloads originalBitmap and refits the content area. Sizing waits for View.post and a one-second
 * CountDownTimer because it needs measured view sizes.
 */
package com.rennero.android.ui.pip

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.adapters.GlassAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader
import com.rennero.android.R
import com.rennero.android.databinding.FragmentPipBinding
import com.support.commons.SupportCommon
import com.support.fragments.BaseFragment
import com.support.utils.DialogClickListener
import com.support.utils.Utils
import com.utils.FrameData

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

class PipFragment : BaseFragment() {

    /**
     * Which layer the next gallery result replaces: 0 background, 1 foreground, 2 both. The
     * dialog's click handlers set it before launching, and the result callback reads it.
     */
    private var FROM = 0
    private val ASSET_FOLDER_GLASS_FRAME = "Frame"
    private val ASSET_FOLDER_GLASS_MASK = "Frame_mask"
    private val ASSET_FILE_FRAME_DATA = "frames_data.json"
    private val ASSET_FOLDER_GLASS_THUMB = "Glass_Thumb"
    /**
     * Asset file names in AssetManager.list order. A thumbnail position indexes frameList,
     * frameMaskList and frameData.frames directly, so the three must line up position by position.
     */
    private lateinit var frameList: Array<String>
    private lateinit var frameMaskList: Array<String>

    /**
     * Scratch values written by setLayoutParams' posted runnable: the content and bitmap aspect
     * ratios and the fitted size in pixels.
     */
    private var imgRatio = 0f
    private var ratio = 0f
    private var width = 0f
    private var height = 0f

    private lateinit var thumbList: Array<String>
    private lateinit var layoutParams: FrameLayout.LayoutParams
    /**
     * The frame bitmap whose pixel size is the coordinate space of frameData. Posted runnables
     * read it when they run, not when they are posted, so a reload later in the same click still
     * counts.
     */
    private lateinit var originalBitmap: Bitmap
    private var SELECTED_FRAME = 0
    private lateinit var adapterGlass: GlassAdapter
    private var frameData: FrameData? = null
    /**
     * Mark which frame group is active: PO for 16..31, SQ for the rest. The content area is
     * refitted only when the group changes.
     */
    private var FLAG_PO = false
    private var FLAG_SQ = true
    private val args: PipFragmentArgs by navArgs()
    private lateinit var binding: FragmentPipBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses go to navigateBack's confirm dialog. The fragment is the lifecycle owner,
        // so the callback is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        // If the asset can't be opened, frameData stays null and every later frameData!! throws.
        try {
            val inputStream = requireContext().assets.open(ASSET_FILE_FRAME_DATA)
            val json = readDataFromFile(inputStream)
            frameData = Gson().fromJson(json, FrameData::class.java)
            Log.e(javaClass.simpleName, frameData?.frames.toString())

        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The launcher is registered here because activity-result launchers must be registered
        // before the fragment reaches STARTED.
        galleryLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            if (result.resultCode != RESULT_OK) {
                Toast.makeText(requireContext(), "Failed picking media.", Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            val selectedUri = result.data?.data
            // A result without a URI is ignored silently.
            if (selectedUri != null) {
                when (FROM) {
                    0 -> changeBackground(selectedUri)
                    1 -> changeForeground(selectedUri)
                    2 -> {
                        changeForeground(selectedUri)
                        changeBackground(selectedUri)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPipBinding.inflate(inflater)
        return binding.root
    }


    /**
     * Shared by every synchronous asset load below: memory and disk caching, EXIF orientation, and
     * full ARGB_8888 colour.
     */
    private val options: DisplayImageOptions =
        DisplayImageOptions.Builder().cacheInMemory(true)
            .showImageOnLoading(com.support.library.R.drawable.icon_loading).cacheOnDisk(true)
            .considerExifParams(true).bitmapConfig(Bitmap.Config.ARGB_8888).build()


    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            val typeface = Typeface.createFromAsset(
                requireContext().assets,
                getString(R.string.app_font)
            )
            binding.tvGlassHeader.typeface = typeface
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The same navigation-argument URI fills both layers. The two Glide loads are
        // asynchronous, so either may finish first.
        changeBackground(Uri.parse(args.filePath))
        changeForeground(Uri.parse(args.filePath))
        // setThumbList runs here synchronously, so originalBitmap is set before any Glide callback
        // or posted runnable reads it.
        defineViews()
        setupBlurView()

        // The interstitial is preloaded only when the config flag is exactly true; a null config
        // counts as false.
        val interstitial = getMyApp().configModel.interstitial
        if (interstitial?.onLevelItemClick == true) {
            getMyApp().loadInterstitial(requireActivity())
        }
    }


    private fun defineViews() {

        binding.llGlassBack.setOnClickListener {
            navigateBack()
        }

        binding.llGlassDone.setOnClickListener {
            // The snapshot is taken at click time, so it shows the current frame, mask and blur.
            showUseImageAsDialog(getSnap(binding.rlGlassContent))
        }

        binding.llGlassGallery.setOnClickListener {
            showChangeImageDialog()
        }

        // The touch image stays hidden until layoutParamsFixer's timer has placed the mask, so it
        // is never shown in the wrong spot.
        binding.glassTouchImageView.visibility = View.INVISIBLE
        setThumbList()
    }


    private fun setThumbList() {
        val assetManager = requireContext().assets
        try {
            //get resource list
            thumbList = assetManager.list(ASSET_FOLDER_GLASS_THUMB) ?: emptyArray()
            frameList = assetManager.list(ASSET_FOLDER_GLASS_FRAME) ?: emptyArray()
            frameMaskList = assetManager.list(ASSET_FOLDER_GLASS_MASK) ?: emptyArray()

        } catch (e: IOException) {
            e.printStackTrace()
        }

        adapterGlass = GlassAdapter(requireActivity(), thumbList)
        binding.hlGlassStyle.adapter = adapterGlass

        // loadImageSync blocks the calling thread until the bitmap is decoded. Frame 0 becomes the
        // first coordinate space for the mask geometry.
        originalBitmap = ImageLoader.getInstance()
            .loadImageSync("assets://$ASSET_FOLDER_GLASS_FRAME/" + frameList[0], options)

        binding.ivGlassFrontFrame.setImageBitmap(originalBitmap)

        binding.glassMaskable.setMask(
            BitmapDrawable(
                resources, ImageLoader.getInstance()
                    .loadImageSync("assets://$ASSET_FOLDER_GLASS_MASK/" + frameMaskList[0], options)
            )
        )


        // Frame 0's geometry is applied once the content has a size, then applied again by
        // layoutParamsFixer(0) one second later, after which the touch image is shown.
        setMaskLayoutSize(
            frameData!!.frames[0].width,
            frameData!!.frames[0].height,
            frameData!!.frames[0].xAxis,
            frameData!!.frames[0].yAxis
        )

        layoutParamsFixer(0)

        // Frame 0 belongs to the SQ group, so the flags start to match it.
        FLAG_SQ = true
        FLAG_PO = false

        binding.hlGlassStyle.setOnItemClickListener { _, _, position, _ ->
            SELECTED_FRAME = position
            adapterGlass.setSel(position)
            adapterGlass.notifyDataSetChanged()

            // Positions past 50 all show frameList[51]; for example, position 60 displays the same
            // frame image as 51.
            if (SELECTED_FRAME in (0..50)) {
                binding.ivGlassFrontFrame.setImageBitmap(
                    ImageLoader.getInstance().loadImageSync(
                        "assets://$ASSET_FOLDER_GLASS_FRAME/" + frameList[SELECTED_FRAME], options
                    )
                )
            } else {
                binding.ivGlassFrontFrame.setImageBitmap(
                    ImageLoader.getInstance().loadImageSync(
                        "assets://$ASSET_FOLDER_GLASS_FRAME/" + frameList[51], options
                    )
                )
            }

            // Only positions 0..31 get a new mask and new placement. From 32 up, the previous mask
            // and rectangle are kept.
            if (SELECTED_FRAME in (0..31)) {
                binding.glassMaskable.setMask(
                    BitmapDrawable(
                        resources, ImageLoader.getInstance().loadImageSync(
                            "assets://$ASSET_FOLDER_GLASS_MASK/" + frameMaskList[SELECTED_FRAME],
                            options
                        )
                    )
                )

                setMaskLayoutSize(
                    frameData!!.frames[SELECTED_FRAME].width,
                    frameData!!.frames[SELECTED_FRAME].height,
                    frameData!!.frames[SELECTED_FRAME].xAxis,
                    frameData!!.frames[SELECTED_FRAME].yAxis
                )

                layoutParamsFixer(SELECTED_FRAME)
            }

            // The content area is refitted only on a group change. For example, going from 5 to 20
            // finds FLAG_PO false, so it hides the touch image, reloads originalBitmap from
            // frameList[20] and refits. Going from 20 to 22 finds FLAG_PO true and only swaps the
            // frame and mask.
            if (SELECTED_FRAME in (0..15) || SELECTED_FRAME >= 32) {
                if (!FLAG_SQ) {
                    // Only 0..31 start the timer in layoutParamsFixer that shows the touch image again.
                    binding.glassTouchImageView.visibility = if (SELECTED_FRAME <= 31) View.INVISIBLE else View.VISIBLE
                    layoutParamsFixerOnItemClick(SELECTED_FRAME)
                }
                FLAG_SQ = true
                FLAG_PO = false

            } else if (SELECTED_FRAME in (16..31)) {

                if (!FLAG_PO) {
                    binding.glassTouchImageView.visibility = View.INVISIBLE
                    layoutParamsFixerOnItemClick(SELECTED_FRAME)
                }
                FLAG_SQ = false
                FLAG_PO = true
            }
        }
    }

    private fun setupBlurView() {
        // Tints the seek bar's progress track white.
        binding.blurSeek.progressDrawable.setColorFilter(
            Color.WHITE,
            PorterDuff.Mode.SRC_IN
        )

        binding.blurSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The progress value is passed straight through as the blur radius, so its range
                // is the SeekBar's own min..max.
                binding.blurView.setBlurRadius(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
    }



    /**
     * Scales a frame rectangle given in originalBitmap pixels to rlGlassContent's current size.
     * For example, with a 1000x1000 bitmap, 500x500 content and a frame of w 400, h 300, x 100, y
     * 200, the layer is 200x150 at margins 50,100. Multiplying before dividing limits loss from
     * integer truncation.
     */
    private fun setMaskLayoutSize(
        req_width: Int,
        req_height: Int,
        rel_margin_left: Int,
        req_margin_top: Int
    ) {
        // The parameters are copied into vars so the posted lambda can overwrite them with scaled
        // values.
        var req_width = req_width
        var req_height = req_height
        var req_margin_top = req_margin_top
        var rel_margin_left = rel_margin_left
        Log.e(
            "SetMaskLayoutSize",
            "w:$req_width h:$req_height left:$rel_margin_left top:$req_margin_top"
        )

        // post defers the work until after the pending layout pass. Before that, the content's
        // width and height can still be zero or stale.
        binding.rlGlassContent.post {
            val bgW: Int = originalBitmap.width
            val bgH: Int = originalBitmap.height

            val currentGlassContentWidth: Int = binding.rlGlassContent.width
            val currentGlassContentHeight: Int = binding.rlGlassContent.height

            req_width = req_width * currentGlassContentWidth / bgW
            req_height = req_height * currentGlassContentHeight / bgH
            Log.e("widht_p : height_p  = ", "$req_width : $req_height")

            rel_margin_left = rel_margin_left * currentGlassContentWidth / bgW
            req_margin_top = req_margin_top * currentGlassContentHeight / bgH
            Log.e("margin_left:margin_top=", "$rel_margin_left : $req_margin_top")

            // The result is kept in the layoutParams field, and only the left and top margins
            // position the layer.
            layoutParams = FrameLayout.LayoutParams(
                req_width, req_height
            )
            layoutParams.setMargins(rel_margin_left, req_margin_top, 0, 0)


            binding.rlMaskable.layoutParams = layoutParams
            // Moves the frame view to the end of its parent's child list so it draws above the
            // relaid mask layer.
            binding.ivGlassFrontFrame.bringToFront()
            binding.rlMaskable.invalidate()
            binding.glassMaskable.invalidate()

            Log.e(
                "glassMaskable = ",
                "${binding.glassMaskable.width} : ${binding.glassMaskable.height}"
            )
        }
    }

    /**
     * Applies the geometry for position again after 1000 ms, once earlier posted sizing has
     * settled, and only then shows the touch image. The 500 ms ticks do nothing.
     */
    private fun layoutParamsFixer(position: Int) {

        object : CountDownTimer(1000, 500) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                setMaskLayoutSize(
                    frameData!!.frames[position].width,
                    frameData!!.frames[position].height,
                    frameData!!.frames[position].xAxis,
                    frameData!!.frames[position].yAxis
                )

                binding.glassTouchImageView.visibility = View.VISIBLE
            }
        }.start()
    }

    /**
     * The frame at position becomes the new coordinate space. Sizes are reset to WRAP_CONTENT
     * before the posted refit, so setLayoutParams doesn't start from the previous fixed size.
     */
    private fun layoutParamsFixerOnItemClick(position: Int) {
        //Original Bitmap
        originalBitmap = ImageLoader.getInstance().loadImageSync(
            "assets://$ASSET_FOLDER_GLASS_FRAME/" + frameList[position],
            options
        )

        resetLayoutParams()
        setLayoutParams()
    }

    /**
     * Fits originalBitmap's aspect ratio inside rlGlassContent. For example, content 1080x1500
     * (0.72) against a 1000x1000 bitmap (1.0) keeps the width, giving 1080x1080. Content 1080x800
     * (1.35) keeps the height, giving 800x800. The border and content views get the same centred
     * size.
     */
    private fun setLayoutParams(isFirstTime: Boolean = false) {

        binding.rlGlassContent.post {
            ratio = (1.0f * binding.rlGlassContent.width) / binding.rlGlassContent.height
            imgRatio = (1.0f * originalBitmap.width) / originalBitmap.height

            if (ratio > imgRatio) {
                height = binding.rlGlassContent.height.toFloat()
                width = height * originalBitmap.width / originalBitmap.height
            } else {
                width = binding.rlGlassContent.width.toFloat()
                height = width * originalBitmap.height / originalBitmap.width
            }

            Log.e("SetLayoutParams", "SetLayoutParams: ActualWidth:$width ActualHeight:$height")

            val layoutParamsBorder = RelativeLayout.LayoutParams(
                width.toInt(),
                height.toInt()
            )

            layoutParamsBorder.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            binding.rlGlassContentBorder.layoutParams = layoutParamsBorder

            val layoutParamsImg = RelativeLayout.LayoutParams(
                width.toInt(),
                height.toInt()
            )
            layoutParamsImg.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            binding.rlGlassContent.layoutParams = layoutParamsImg

        }
    }

    /**
     * Gives both containers wrap-content size, centred, undoing any fitted pixel size.
     */
    private fun resetLayoutParams() {
        val layoutParamsBorder =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParamsBorder.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.rlGlassContentBorder.layoutParams = layoutParamsBorder

        val layoutParamsImg =
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
        layoutParamsImg.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        binding.rlGlassContent.layoutParams = layoutParamsImg
    }


    /**
     * The view must already be laid out: Bitmap.createBitmap throws when the width or height is
     * zero.
     */
    private fun getSnap(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(b))
        return b
    }

    private fun showUseImageAsDialog(bitmap: Bitmap) {
        val items = arrayOf(
            getString(R.string.save_to_gallery), getString(R.string.share_image))

        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.share_selection_title))
        // Item 0 saves the bitmap and item 1 shares it. A toast appears only when the save
        // callback reports true, so a failed save is silent.
        builder.setItems(items) { dialog, which ->
            if (which == 0) {
                Utils.saveBitmapToGallery(requireActivity(), bitmap){
                    if(it){
                        Toast.makeText(requireContext(), getString(R.string.save_success), Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                Utils.shareBitmap(requireContext(), bitmap, getString(com.support.library.R.string.message_to_share), getString(R.string.share_via))
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Offers to replace the background or the foreground. Each option sets FROM before launching
     * the picker, so the result callback knows which layer to update.
     */
    private fun showChangeImageDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_glass_change_image)
        val tvDialogTitle = dialog.findViewById<TextView>(R.id.tvChangeImageTitle)
        val tvBackground = dialog.findViewById<TextView>(R.id.tvBackground)
        val tvForeground = dialog.findViewById<TextView>(R.id.tvForeground)

        tvDialogTitle.textSize = 25f
        tvBackground.textSize = 20f
        tvForeground.textSize = 20f

        val llChangeImageBackground = dialog.findViewById<LinearLayout>(R.id.llChangeImageBackground)
        val llChangeImageForeground = dialog.findViewById<LinearLayout>(R.id.llChangeImageForeground)

        // If the font can't be loaded, the loop stops and the remaining text views keep their
        // default typeface.
        try {
            val mFont: Typeface = Typeface.createFromAsset(
                requireContext().assets,
                getString(R.string.app_font))

            val textViewIds = intArrayOf(
                R.id.tvChangeImageTitle,
                R.id.tvBackground,
                R.id.tvForeground)

            for (id in textViewIds) {
                val tv = dialog.findViewById<TextView>(id)
                tv.typeface = mFont
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        llChangeImageBackground.setOnClickListener {
            FROM = 0
            dialog.cancel()
            galleryLauncher.launch(Utils.pickImageIntent())
        }
        llChangeImageForeground.setOnClickListener {
            FROM = 1
            dialog.cancel()
            galleryLauncher.launch(Utils.pickImageIntent())
        }

        // The dialog is three quarters of the screen width wide and half the width tall; on a 1080
        // px screen that is 810x540.
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        val screenSize = SupportCommon(requireContext()).screenSizeInPixels
        val deviceWidth = screenSize[0]
        lp.width = deviceWidth - deviceWidth / 4
        lp.height = deviceWidth / 2

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes = lp

        dialog.show()
    }


    /**
     * Glide decodes asynchronously and calls back on the main thread. The new background triggers
     * a refit against originalBitmap, and the border is then shown.
     */
    private fun changeBackground(uri: Uri) {
        Glide.with(requireContext()).asBitmap().load(uri)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.ivGlassBackBlur.setImageBitmap(resource)

                    setLayoutParams()
                    binding.rlGlassContentBorder.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Same flow as changeBackground, but the bitmap goes to the touch image layer.
     */
    private fun changeForeground(uri: Uri) {
        Glide.with(requireContext()).asBitmap().load(uri)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    binding.glassTouchImageView.setImageBitmap(resource)

                    setLayoutParams()
                    binding.rlGlassContentBorder.visibility = View.VISIBLE
                }
            })
    }


    /**
     * Joins the lines with no separators, which is harmless for JSON whitespace. use closes the
     * reader and the stream. After an IOException, the text read up to that point is returned.
     */
    private fun readDataFromFile(inputStream: InputStream): String {
        var json = ""
        try {
            BufferedReader(InputStreamReader(inputStream, "UTF-8")).use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    json += line
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return json
    }

    /**
     * Asks for confirmation before leaving. Whether an ad is shown comes from the config,
     * defaulting to false when the rectangle config is null.
     */
    private fun navigateBack() {
        getMyApp().showMessageDialogWithAd(requireActivity(),
            getString(R.string.drawing_exit_dialog_title),
            getString(R.string.drawing_exit_dialog_message),
            getString(R.string.lbl_yes),
            getString(R.string.lbl_no),
            getMyApp().configModel.rectangle?.onDrawingExit ?: false, true, object : DialogClickListener {
                override fun onPositiveClicked() {
                    // Sets the result under the "drawingScreen" key with an empty bundle before
                    // navigating up, so a listener on the previous destination can react.
                    setFragmentResult("drawingScreen", bundleOf())
                    findNavController().navigateUp()
                }

                // Declining keeps the user on this screen.
                override fun onNegativeClicked() {
                }
            })
    }

}
