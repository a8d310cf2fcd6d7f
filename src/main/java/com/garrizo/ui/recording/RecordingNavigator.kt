/*
 * Navigator for RecordingViewModel; it adds nothing to CommonNavigator.
 */
package com.garrizo.ui.recording

import com.garrizo.util.CommonNavigator

interface RecordingNavigator : CommonNavigator
