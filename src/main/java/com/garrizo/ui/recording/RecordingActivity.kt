/*
 * Hosts a tabbed recording screen that swaps an audio or video fragment into the single
 * frame_record container. onCreate sets this activity as the view model's navigator, runs init to
 * wire the tab and back listeners, then picks the starting fragment from the launch intent. Each
 * tab selection replaces the container's fragment with a new instance.
 */
package com.garrizo.ui.recording

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.databinding.ActivityRecordingBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.recording.adapter.MyPagerAdapter
import com.garrizo.ui.recording.fragment.audio.AudioFragment
import com.garrizo.ui.recording.fragment.video.VideoFragment
import com.garrizo.util.AppConstants

class RecordingActivity : BaseActivity<ActivityRecordingBinding, RecordingViewModel>(), RecordingNavigator {
    override fun getBindingVariable(): Int {
        return BR.recordingVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recording
    }

    override fun getViewModel(): RecordingViewModel {
        // Fills the lateinit field as a side effect, so recordingViewModel can only be read after
        // this has run once.
        recordingViewModel = ViewModelProviders.of(this).get(RecordingViewModel::class.java)
        return recordingViewModel
    }

    private lateinit var recordingViewModel: RecordingViewModel
    private var fragmentAdapter: MyPagerAdapter?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().navigator = this
        init()

        // Opened with the PN_VALUE extra: start on the video tab
        if (intent != null && intent.hasExtra(AppConstants.PN_VALUE)) {
            supportFragmentManager.beginTransaction().replace(R.id.frame_record, VideoFragment()).commit()
            // Index 1 is taken as the video tab; the !! throws if tabs_main has fewer than two
            // tabs.
            val tab = findViewById<TabLayout>(R.id.tabs_main).getTabAt(1)
            // The listener from init is already registered, so this selection also runs
            // onTabSelected.
            tab!!.select()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.frame_record, AudioFragment()).commit()
        }
    }

    override fun init() {

        findViewById<TabLayout>(R.id.tabs_main).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only an exact match with the audio string loads audio; any other label loads
                // video, and a null label throws.
                if (tab!!.text!!.equals(getString(R.string.audio))) {
                    supportFragmentManager.beginTransaction().replace(R.id.frame_record, AudioFragment()).commit()
                } else {
                    supportFragmentManager.beginTransaction().replace(R.id.frame_record, VideoFragment()).commit()
                }
            }

        })
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }


    }
}
