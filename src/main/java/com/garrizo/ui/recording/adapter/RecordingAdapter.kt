/*
 * Renders the fragment's recordList and finds its views by id, so one adapter serves both row
 * layouts. Taps go back to the fragment as the row to play or the position to delete.
 */
package com.garrizo.ui.recording.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.garrizo.R
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.util.BaseRecyclerAdapter
import com.garrizo.util.CommonUtils

/**
 * Rows of row_audio_list or row_video_list (same views): date, play and delete.
 */
class RecordingAdapter(private val layoutId: Int,
                       private val recordList: ArrayList<AudioRow>,
                       private val onPlay: (AudioRow) -> Unit,
                       private val onDelete: (Int) -> Unit) :
        BaseRecyclerAdapter<ViewDataBinding, Any, RecordingAdapter.ViewHolder>() {

    /**
     * The layout comes from the constructor, so every row of one adapter uses the same layout.
     */
    override fun getLayoutId(viewType: Int): Int = layoutId

    override fun onCreateViewHolder(viewDataBinding: ViewDataBinding, parent: ViewGroup, viewType: Int) = ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val root = holder.viewDataBinding.root
        // Expects createdAt in yyyy-MM-dd'T'HH:mm:ss form; a null value is passed as an empty
        // string.
        root.findViewById<TextView>(R.id.tv_date).text =
                CommonUtils.getDateInFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy, hh:mm a", recordList[position].createdAt ?: "")
        root.findViewById<ImageView>(R.id.iv_play).setOnClickListener { onPlay(recordList[position]) }
        // Delete reports the position, not the row, so RecordingListFragment confirms and then
        // removes by index.
        root.findViewById<ImageView>(R.id.iv_delete).setOnClickListener { onDelete(position) }
    }

    override fun getItemCount(): Int = recordList.size

    inner class ViewHolder(binding: ViewDataBinding) : BaseRecyclerAdapter<ViewDataBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        override fun getViewModel(): Any = Any()

        override fun getBindingVariable(): Int = 0
    }
}
