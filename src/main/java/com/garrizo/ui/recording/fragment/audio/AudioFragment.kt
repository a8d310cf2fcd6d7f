/*
 * The audio tab. It gives RecordingListFragment its list views and row layout, pages and deletes
 * through AudioViewModel, and plays rows through the shared AudioPlayer.
 */
package com.garrizo.ui.recording.fragment.audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.garrizo.R
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.databinding.FragmentAudioBinding
import com.garrizo.ui.recording.adapter.AudioPlayer
import com.garrizo.ui.recording.fragment.RecordingListFragment

/** The child's audio recordings; a row plays in place. */
class AudioFragment : RecordingListFragment(), AudioNavigator {
    private lateinit var binding: FragmentAudioBinding
    private lateinit var audioViewModel: AudioViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set up here because onViewCreated runs after this and starts the first load through
        // loadPage.
        audioViewModel = ViewModelProviders.of(this).get(AudioViewModel::class.java)
        audioViewModel.navigator = this
        binding = FragmentAudioBinding.inflate(inflater, container, false)
        binding.audioVM = audioViewModel
        return binding.root
    }

    override val rowLayout = R.layout.row_audio_list

    override fun recyclerView() = binding.rvAudio

    override fun noDataView() = binding.tvNoData

    override fun loadPage(offset: String) = audioViewModel.getAudioRecordList(pref, "Audio", childId, "10", offset)

    override fun delete(id: String, position: Int) = audioViewModel.deleteRecording(pref, id, position)

    /**
     * A second tap on the same row stops it; a tap on another row switches to that one.
     */
    override fun play(row: AudioRow) = AudioPlayer.toggle(row.url)

    override fun getRecordingList(recordingResponse: RecordingResponse) = showList(recordingResponse)

    override fun deleteRecordingResponse(position: Int) {
        // Stops playback first, since the deleted row may be the one that is playing.
        AudioPlayer.stop()
        removeAt(position)
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen stops the audio, because AudioPlayer is a shared object that outlives
        // the fragment.
        AudioPlayer.stop()
    }
}
