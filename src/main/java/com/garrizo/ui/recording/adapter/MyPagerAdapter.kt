package com.garrizo.ui.recording.adapter

/** Only the type of RecordingActivity's unused fragmentAdapter field: the tabs swap fragments themselves. */
class MyPagerAdapter
