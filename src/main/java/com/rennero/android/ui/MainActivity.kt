/*
 * Hosts the app's navigation graph and sets up the app from a config record before leaving the
 * splash screen. On start it reads the Firestore document named after the package. If that yields
 * no record, it falls back to the copy cached in shared preferences, then to the bundled default.
 * setConfigModel then loads the promotion, attaches the ad banner, checks for an update and shows
 * any privacy policy, in that order. It navigates from splash to home last. The ad layout is
 * hidden on the splash screen, and the rate dialog runs only on resumes after the first.
 */
package com.rennero.android.ui

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennero.android.R
import com.rennero.android.databinding.ActivityMainBinding
import com.support.activities.BaseActivityKotlin
import com.support.apprater.AppRater
import com.support.extensions.formatJson
import com.support.extensions.gone
import com.support.extensions.visible
import com.support.preference.SharedPrefsHelper
import com.support.utils.ConfigModel
import com.support.utils.Log
import com.support.utils.PrivacyPolicyManagerKotlin
import com.utils.Constants
import java.lang.reflect.Type

class MainActivity : BaseActivityKotlin() {

    private lateinit var navController: NavController

    private lateinit var appBarConfiguration: AppBarConfiguration

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        navController = findNavController(R.id.nav_host_fragment)
        // Only homeFragment is a top-level destination, so onSupportNavigateUp treats it as the
        // root when handling Up.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment))

        // The ad banner stays hidden while the splash screen is shown
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id in arrayOf(R.id.splashFragment)) {
                binding.adLayout.gone()
            } else {
                binding.adLayout.visible()
            }
        }

        val pref = SharedPrefsHelper(this)
        val db = Firebase.firestore
        val reference = db.collection("AppData").document(packageName)
        // toObject yields null when the document does not exist, which sends control to the
        // cached-preference branch.
        reference.get().addOnSuccessListener {
            var config: ConfigModel? = it.toObject(ConfigModel::class.java)
            if (config != null) {
                Log.e("configModel: loaded from FireStore")
                // A successful fetch always overwrites the cached JSON. Indenting it by 4 only
                // changes whitespace, so Gson still parses it back in the else branch.
                val string = Gson().toJson(config, ConfigModel::class.java)
                pref.putValue("configModel", string.formatJson(4))
            } else {
                val string = pref.getString("configModel")
                // A missing or empty cache leaves config null, and setConfigModel then uses the
                // bundled default.
                if (string?.isNotEmpty() == true) {
                    Log.e("configModel: loaded from preference")
                    val type: Type = object : TypeToken<ConfigModel>() {}.type
                    config = Gson().fromJson(string, type)
                }
            }
            setConfigModel(config)
        }.addOnFailureListener {
            Log.e("loadAppData Failure: $it")
            it.printStackTrace()
            setConfigModel(null)
        }
    }

    /**
     * A failed task logs its exception message and returns. Only a successful result is cast to a
     * nullable String and logged.
     */
    private fun onTokenFetched(task: Task<*>) {
        if (!task.isSuccessful) {
            Log.w("Fetching FCM registration token failed:${task.exception?.message}")
            return
        }
        val token = task.result as String?
        Log.e("FirebaseToken:$token")
    }

    /**
     * Called from both Firestore listeners, so it runs once per activity creation. Whatever it
     * receives, it ends with a non-null model, because null is replaced by the parsed default from
     * Constants.defaultConfig.
     */
    fun setConfigModel(configModel: ConfigModel?) {
        Log.d("setConfigModel() called")
        var configModel = configModel

        if (configModel == null) {
            Log.e("configModel: loaded from default value")
        }
        if (configModel == null) {
            val string = Constants.defaultConfig(this)
            configModel = Gson().fromJson<ConfigModel>(string, object : TypeToken<ConfigModel>() {}.type)
        }

        // The serialized form is used only for the debug log below.
        val stringModel = Gson().toJson(configModel, ConfigModel::class.java)
        Log.d("loadAppData: ${stringModel.formatJson(4)}")

        myApp.loadPromotion(this, configModel)

        myApp.setAdToLayout(binding.adLayout)

        this.checkForAppUpdate()

        // The policy dialog is shown only when the config carries a privacyPolicy value.
        configModel.privacyPolicy?.let {
            val privacyPolicyManager = PrivacyPolicyManagerKotlin(this, it)
            privacyPolicyManager.showPolicyDialog()
        }

        // Navigates only after the config is applied, so home never opens without it. A recreated
        // activity reads the config again on the screen it had, so it navigates only from splash.
        if (navController.currentDestination?.id == R.id.splashFragment)
            navController.navigate(R.id.action_splashFragment_to_homeFragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /**
     * The flag is false on the first resume, so that call only returns, and onResume then sets the
     * flag. Trace: first resume does nothing; the second resume clears the flag, runs the rater
     * and onResume sets it again. From the second resume on, every resume runs AppRater.
     */
    private fun initRateDialog() {
        if (!isResumedAlready)
            return
        isResumedAlready = false
        AppRater.DefaultBuilder(this, packageName).showDefault()
            .daysToWait(0)
            .timesToLaunch(3)
            .appLaunched()
    }

    private var isResumedAlready = false
    override fun onResume() {
        super.onResume()
        initRateDialog()
        isResumedAlready = true
    }
}
