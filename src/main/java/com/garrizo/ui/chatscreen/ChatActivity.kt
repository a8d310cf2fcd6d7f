package com.garrizo.ui.chatscreen

import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaRecorder
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrizo.BR
import com.garrizo.MyApplication
import com.garrizo.MyApplication.OnMessageListener
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.MessageRow
import com.garrizo.data.model.bean.Row
import com.garrizo.data.model.response.MessageListResponse
import com.garrizo.databinding.ActivityChatBinding
import com.garrizo.databinding.DialogRecordingBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.chatscreen.adapter.ChatAdapter
import com.garrizo.ui.recording.adapter.AudioPlayer
import com.garrizo.util.AppConstants
import com.garrizo.util.logger
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Chat with one child (the Row in PN_NAME): history twenty a page, older pages on scrolling up;
 * text and recorded audio go out over the socket ("sendMessage"); the child's messages come from
 * the socket listener and from the push service's CHILD_NEW_MSG broadcast.
 */
class ChatActivity : BaseActivity<ActivityChatBinding, ChatViewModel>(), ChatNavigator, MyApplication.OnMessageListener {

    override fun getBindingVariable(): Int = BR.chatVM

    override fun getLayoutId(): Int = R.layout.activity_chat

    override fun getViewModel(): ChatViewModel {
        chatViewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        return chatViewModel
    }

    private lateinit var chatViewModel: ChatViewModel
    private var row: Row? = null
    private val messageList = ArrayList<MessageRow>()
    private var count = 0
    private var loading = false
    private var recorder: MediaRecorder? = null
    private var audioFile: File? = null
    private val childId get() = row?.childUserId ?: 0
    private val pref get() = GarriZoPreference.getInstance(this)

    private val newMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.getStringExtra(AppConstants.PN_NAME)?.let { onGetNewMessage(JSONObject(it)) }
        }
    }

    private var previousListener: OnMessageListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        init()
        // The screen below (home) gets the socket events back when the chat closes.
        previousListener = MyApplication.getInstance()!!.setMessageListener(this)
        registerReceiver(newMessageReceiver, IntentFilter(AppConstants.CHILD_NEW_MSG))
    }

    override fun onDestroy() {
        MyApplication.getInstance()!!.setMessageListener(previousListener)
        unregisterReceiver(newMessageReceiver)
        AudioPlayer.stop()
        stopRecording()
        super.onDestroy()
    }

    override fun init() {
        row = intent.getParcelableExtra(AppConstants.PN_NAME)
        viewDataBinding!!.tvName.text = row?.name
        Glide.with(this).load(row?.profileImageUrl).placeholder(R.mipmap.ic_user_image).into(viewDataBinding!!.userImage)
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        viewDataBinding!!.listViewChat.layoutManager = manager
        viewDataBinding!!.listViewChat.adapter = ChatAdapter(childId, messageList)
        viewDataBinding!!.listViewChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!loading && messageList.size < count && manager.findLastVisibleItemPosition() >= messageList.size - 1) loadMessages()
            }
        })
        messageList.clear()
        loadMessages()
    }

    private fun loadMessages() {
        if (checkIfInternetOn()) {
            loading = true
            if (messageList.isNotEmpty()) viewDataBinding!!.avi.visibility = View.VISIBLE
            chatViewModel.getMessage(pref, childId.toString(), "20", messageList.size.toString())
        }
    }

    override fun hideProgress() {
        super.hideProgress()
        loading = false
        viewDataBinding!!.avi.visibility = View.GONE
    }

    override fun getMessageResponse(messageListResponse: MessageListResponse, offset: String) {
        if (offset == "0") messageList.clear()
        messageList.addAll(messageListResponse.data?.rows.orEmpty())
        count = messageListResponse.data?.count ?: messageList.size
        showMessages()
    }

    private fun showMessages() {
        viewDataBinding!!.listViewChat.adapter!!.notifyDataSetChanged()
        viewDataBinding!!.tvNoData.visibility = if (messageList.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun addMessage(message: MessageRow) {
        messageList.add(0, message)
        count++
        showMessages()
        viewDataBinding!!.listViewChat.scrollToPosition(0)
    }

    /** Emits a message to the child; it shows once the server answers "messageSent". */
    private fun sendMessage(type: String, message: String, url: String?) {
        val app = MyApplication.getInstance()!!
        if (app.mSocket == null) app.publicSocket()
        app.mSocket?.emit("sendMessage", JSONObject().put("receiver", childId).put("message", message)
                .put("mediaUrl", url ?: "").put("mediaType", type))
    }

    override fun clickOnSendMessage() {
        val text = viewDataBinding!!.editTextMessage.text.toString().trim()
        if (text.isNotEmpty()) {
            sendMessage("text", text, null)
            viewDataBinding!!.editTextMessage.setText("")
        }
    }

    override fun clickOnRecordingButton() = checkPermission(this, Manifest.permission.RECORD_AUDIO)

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        val file = File(cacheDir, "audio_" + System.currentTimeMillis() + ".m4a")
        try {
            file.createNewFile()
            recorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                setOutputFile(file.absolutePath)
                prepare()
                start()
            }
        } catch (e: Exception) {
            logger(this, e)
            stopRecording()
            showNetworkError(getString(R.string.unable_to_record))
            return
        }
        audioFile = file
        showRecordingDialog(file)
    }

    /** Recording runs while the dialog shows: send uploads it, cancel drops it. */
    private fun showRecordingDialog(file: File) {
        val dialog = Dialog(this)
        val binding = DialogRecordingBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        binding.chronometer.base = SystemClock.elapsedRealtime()
        binding.chronometer.start()
        binding.tvCancel.setOnClickListener {
            stopRecording()
            file.delete()
            dialog.dismiss()
        }
        binding.tvSend.setOnClickListener {
            stopRecording()
            dialog.dismiss()
            if (checkIfInternetOn()) chatViewModel.callAudioRecordApi(file, pref)
        }
        dialog.show()
    }

    private fun stopRecording() {
        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            logger(this, e)
        }
        recorder?.release()
        recorder = null
    }

    override fun responseUploadAudioFile(baseUrl: String, basePath: String, name: String) {
        audioFile?.delete()
        sendMessage("audio", name, baseUrl)
    }

    /** A socket message (mediaType/mediaUrl) as a MessageRow, added when it belongs to this chat. */
    private fun addSocketMessage(json: JSONObject?, fromChild: Boolean) {
        json ?: return
        val message = MessageRow(json.optInt("id"), json.optInt("sender"), json.optInt("receiver"), json.optString("message"),
                json.optString("mediaType", "text"), json.optString("mediaUrl"), json.optString("createdAt"))
        val other = if (fromChild) message.sender else message.receiver
        if (other == childId && messageList.none { it.id == message.id }) addMessage(message)
    }

    override fun onGetNewMessage(jsonObject: JSONObject?) = addSocketMessage(jsonObject, true)

    override fun onSuccessUploadingFile(jsonObject: JSONObject?) = addSocketMessage(jsonObject, false)

    override fun onGetChildLocationArray(jsonArray: JSONArray?) {}

    override fun onGetOnlineChildList(jsonObject: JSONObject?) {}

    override fun clickOnBackButton() = finish()
}
