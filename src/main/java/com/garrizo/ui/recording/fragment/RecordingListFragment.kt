/*
 * Shared base for the audio and video tabs. It owns recordList and the paging state, and asks
 * subclasses only for views, the page request, delete and play. init wires the adapter, a scroll
 * listener and the first load, and subclasses hand the replies to showList or removeAt. As its own
 * CommonNavigator, it receives the view models' progress and error calls and passes them to the
 * hosting activity.
 */
package com.garrizo.ui.recording.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.data.model.response.RecordingResponse
import com.garrizo.ui.recording.adapter.RecordingAdapter
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonNavigator
import com.garrizo.util.CommonUtils

/**
 * The child's recordings of one type (child id from the activity's CHILD_ID extra), ten a page,
 * the next page once the last row shows; play and delete with confirmation. Progress and errors go
 * to the hosting screen.
 */
abstract class RecordingListFragment : Fragment(), CommonNavigator {
    private val recordList = ArrayList<AudioRow>()
    /**
     * The server's total of recordings; it stays 0 until the first page answers.
     */
    private var count = 0
    /**
     * True while a page request is outstanding, so further scrolling does not ask for the same
     * page again.
     */
    private var loading = false

    protected val childId get() = activity?.intent?.getStringExtra(AppConstants.CHILD_ID) ?: ""
    protected val pref get() = GarriZoPreference.getInstance(requireContext())
    /**
     * Null once the fragment has no activity; progress and errors are then dropped.
     */
    private val host get() = activity as CommonNavigator?

    abstract val rowLayout: Int
    abstract fun recyclerView(): RecyclerView
    abstract fun noDataView(): TextView
    abstract fun loadPage(offset: String)
    abstract fun delete(id: String, position: Int)
    abstract fun play(row: AudioRow)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun init() {
        val manager = LinearLayoutManager(requireContext())
        recyclerView().layoutManager = manager
        // A delete first asks for confirmation; when offline, the OK tap does nothing.
        recyclerView().adapter = RecordingAdapter(rowLayout, recordList, ::play) { position ->
            AlertDialog.Builder(requireContext()).setMessage(R.string.delete_recording_confirmation)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        if (CommonUtils.isInternetOn(requireContext())) delete(recordList[position].id.toString(), position)
                    }
                    .setNegativeButton(android.R.string.cancel, null).show()
        }
        recyclerView().addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Loads when idle, when more rows exist and when the last row shows. For example,
                // with 10 rows of a count of 25 and row 9 visible, it asks for offset 10.
                if (!loading && recordList.size < count && manager.findLastVisibleItemPosition() >= recordList.size - 1) load()
            }
        })
        // The first page always loads, because count starts at 0.
        load()
    }

    private fun load() {
        if (CommonUtils.isInternetOn(requireContext())) {
            loading = true
            // The offset is the number of rows already held, so each page follows the last without
            // gaps.
            loadPage(recordList.size.toString())
        } else {
            // When offline, loading stays false, so a later scroll can try again.
            showNetworkError(getString(R.string.validation_internet_connection))
        }
    }

    protected fun showList(recordingResponse: RecordingResponse) {
        recordList.addAll(recordingResponse.recordBean?.rows.orEmpty())
        // If the reply has no count, the list size is used, which stops further paging.
        count = recordingResponse.recordBean?.count ?: recordList.size
        update()
    }

    protected fun removeAt(position: Int) {
        recordList.removeAt(position)
        // Lowers the total along with the list so recordList.size < count still holds true
        // meaning: 10 of 25 becomes 9 of 24, and the next offset matches the server after the
        // delete.
        count--
        update()
    }

    private fun update() {
        recyclerView().adapter!!.notifyDataSetChanged()
        noDataView().visibility = if (recordList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun showProgress() {
        host?.showProgress()
    }

    /** Every answer hides the progress, so a page load ends here. */
    override fun hideProgress() {
        loading = false
        host?.hideProgress()
    }

    override fun showNetworkError(message: String) {
        host?.showNetworkError(message)
    }

    override fun showValidationError(message: String) {
        host?.showValidationError(message)
    }

    /**
     * Reads from the fragment's own resources rather than going through the host.
     */
    override fun getStringResource(id: Int): String = getString(id)

    override fun showSessionExpireAlert(message: String) {
        host?.showSessionExpireAlert(message)
    }

    override fun showAppVersionUpdate(message: String) {
        host?.showAppVersionUpdate(message)
    }
}
