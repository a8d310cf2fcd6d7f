package com.garrizo.ui.chatscreen.adapter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.garrizo.R
import com.garrizo.data.model.bean.MessageRow
import com.garrizo.databinding.RowChatListBinding
import com.garrizo.ui.recording.adapter.AudioPlayer
import com.garrizo.util.BaseRecyclerAdapter
import com.garrizo.util.CommonUtils

/**
 * Chat messages, newest first (the list is laid out reversed): the child's on the left, the
 * parent's on the right; an audio message plays on tap.
 */
class ChatAdapter(private val childId: Int, private val messageList: ArrayList<MessageRow>) :
        BaseRecyclerAdapter<RowChatListBinding, Any, ChatAdapter.ViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.row_chat_list

    override fun onCreateViewHolder(viewDataBinding: RowChatListBinding, parent: ViewGroup, viewType: Int) = ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val binding = holder.viewDataBinding
        val message = messageList[position]
        val received = message.sender == childId
        val audio = message.type == "audio"
        val context = binding.root.context
        (binding.root as LinearLayout).gravity = if (received) Gravity.START else Gravity.END
        binding.llMessage.setBackgroundResource(if (received) R.color.white else R.color.colorPrimary)
        binding.tvMessage.setTextColor(context.resources.getColor(if (received) R.color.black else R.color.white))
        binding.tvMessage.text = if (audio) context.getString(R.string.audio) else message.message
        binding.ivPlay.visibility = if (audio) View.VISIBLE else View.GONE
        binding.llMessage.setOnClickListener { if (audio) AudioPlayer.toggle(message.url) }
        binding.tvTime.text = CommonUtils.getDateInFormat("yyyy-MM-dd'T'HH:mm:ss", "dd MMM, hh:mm a", message.createdAt ?: "")
    }

    override fun getItemCount(): Int = messageList.size

    inner class ViewHolder(binding: RowChatListBinding) : BaseRecyclerAdapter<RowChatListBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        override fun getViewModel(): Any = Any()

        override fun getBindingVariable(): Int = 0
    }
}
