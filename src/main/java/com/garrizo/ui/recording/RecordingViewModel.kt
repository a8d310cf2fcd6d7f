/*
 * Base view model bound to RecordingNavigator, with no requests or state of its own.
 */
package com.garrizo.ui.recording

import com.garrizo.ui.base.BaseViewModel

class RecordingViewModel : BaseViewModel<RecordingNavigator>()
