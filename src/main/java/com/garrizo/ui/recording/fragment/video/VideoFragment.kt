/*
 * The video tab. Like AudioFragment, it feeds RecordingListFragment its views and VideoViewModel's
 * page and delete requests, but a row is handed to another app instead of being played here.
 */
package com.garrizo.ui.recording.fragment.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.garrizo.R
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.databinding.FragmentVideoBinding
import com.garrizo.ui.recording.fragment.RecordingListFragment
import com.garrizo.util.CommonUtils

/** The child's video recordings; a row opens in the device's video player. */
class VideoFragment : RecordingListFragment(), VideoNavigator {
    private lateinit var binding: FragmentVideoBinding
    private lateinit var videoViewModel: VideoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created before the view exists, so that init's first loadPage finds it.
        videoViewModel = ViewModelProviders.of(this).get(VideoViewModel::class.java)
        videoViewModel.navigator = this
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        binding.videoVM = videoViewModel
        return binding.root
    }

    override val rowLayout = R.layout.row_video_list

    override fun recyclerView() = binding.rvVideo

    override fun noDataView() = binding.tvNoData

    override fun loadPage(offset: String) = videoViewModel.getVideoRecordList(pref, "Video", childId, "10", offset)

    override fun delete(id: String, position: Int) = videoViewModel.deleteRecording(pref, id, position)

    override fun play(row: AudioRow) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(row.url), "video/*"))
        } catch (e: ActivityNotFoundException) {
            CommonUtils.showMessage(getString(R.string.no_video_player), requireContext())
        }
    }

    override fun getRecordingList(recordingResponse: RecordingResponse) = showList(recordingResponse)

    override fun deleteRecordingResponse(position: Int) = removeAt(position)

    /**
     * Required by VideoNavigator; this tab has no recording action, so it does nothing.
     */
    override fun clickOnRecordVideo() {}
}
