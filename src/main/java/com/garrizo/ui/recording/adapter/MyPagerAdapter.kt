package com.garrizo.ui.recording.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garrizo.ui.recording.fragment.audio.AudioFragment
import com.garrizo.ui.recording.fragment.video.VideoFragment

/** The audio and video tabs as pages. */
class MyPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = if (position == 0) AudioFragment() else VideoFragment()
}
