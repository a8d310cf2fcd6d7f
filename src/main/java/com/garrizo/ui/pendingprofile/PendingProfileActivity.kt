/*
 * Loads the pending children when the screen starts, lists them with PendingProfileAdapter and
 * approves one at a time through a dialog. Approval has a fixed order of steps. The approve tap
 * opens the dialog, and the edit icon asks for media permission. A grant starts the photo picker,
 * and the picked file is uploaded. Only the basePath returned by the upload makes approval
 * possible. The dialog, the row being approved and both paths are activity fields shared by these
 * callbacks. Each new dialog replaces them.
 */
package com.garrizo.ui.pendingprofile

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.Row
import com.garrizo.data.model.response.ChildListResponse
import com.garrizo.databinding.ActivityPendingProfileBinding
import com.garrizo.databinding.DialogChildProfileBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.pendingprofile.adapter.PendingProfileAdapter
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils
import com.garrizo.util.PhotoPicker

/**
 * Children that joined by code and wait for approval. Approving one (name, gender, uploaded photo)
 * sets result 222 for HomeActivity; the screen closes once none are left.
 */
class PendingProfileActivity : BaseActivity<ActivityPendingProfileBinding, PendingProfileModel>(), PendingProfileNavigator {

    private lateinit var pendingProfileModel: PendingProfileModel
    private lateinit var pendingProfileAdapter: PendingProfileAdapter
    private val pendingList = ArrayList<Row>()
    private var dialog: Dialog? = null
    private var dialogBinding: DialogChildProfileBinding? = null
    /**
     * The row whose dialog is open. It is removed from pendingList once approval succeeds.
     */
    private var approvingRow: Row? = null
    /**
     * Stays empty until an upload for the open dialog returns. The update button refuses to
     * approve while it is empty.
     */
    private var childBasePath = ""
    /**
     * Path of the local picked file. The dialog's photo is loaded from it after the upload
     * returns.
     */
    private var photoPath = ""
    /**
     * The callback receives the picked file. When offline, the path is kept but nothing is
     * uploaded, so childBasePath stays empty and approval stays blocked.
     */
    private val photoPicker = PhotoPicker(this) {
        photoPath = it.absolutePath
        if (checkIfInternetOn()) {
            pendingProfileModel.callUpdateImageApi(it, GarriZoPreference.getInstance(this))
        }
    }

    override fun getBindingVariable(): Int = BR.pendingVM

    override fun getLayoutId(): Int = R.layout.activity_pending_profile

    override fun getViewModel(): PendingProfileModel {
        pendingProfileModel = ViewModelProviders.of(this).get(PendingProfileModel::class.java)
        return pendingProfileModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        init()
    }

    override fun init() {
        viewDataBinding!!.rvPendingProfile.layoutManager = LinearLayoutManager(this)
        pendingProfileAdapter = PendingProfileAdapter(this, pendingList)
        // The adapter reports a position, and the row is looked up in pendingList when the tap
        // happens.
        pendingProfileAdapter.onApproveClick = { openProfileDialog(pendingList[it]) }
        viewDataBinding!!.rvPendingProfile.adapter = pendingProfileAdapter
        if (checkIfInternetOn()) {
            // When offline at start, no request is made and the list stays empty.
            pendingProfileModel.getPendingProfile(PENDING, GarriZoPreference.getInstance(this))
        }
    }

    override fun clickOnBackButton() {
        finish()
    }

    override fun getChildListResponse(getChildListResponse: ChildListResponse) {
        pendingList.clear()
        // A null childData or rows leaves the list empty, and tvNoData is then shown.
        getChildListResponse.childData?.rows?.let { pendingList.addAll(it) }
        pendingProfileAdapter.notifyDataSetChanged()
        viewDataBinding!!.tvNoData.visibility = if (pendingList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The same approval dialog HomeActivity opens: a photo must be uploaded and a name entered.
     */
    private fun openProfileDialog(row: Row) {
        approvingRow = row
        // Cleared for each dialog so a path uploaded for an earlier child cannot be sent for this
        // one.
        childBasePath = ""
        val binding = DialogChildProfileBinding.inflate(layoutInflater)
        dialogBinding = binding
        dialog = Dialog(this)
        dialog!!.setCancelable(false)
        dialog!!.setContentView(binding.root)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.etName.setText(row.name)
        // The gender choices are localized strings. The selectedItem text shown to the user is
        // what the approval sends.
        binding.spGender.adapter = ArrayAdapter(this, R.layout.spinner_textview, arrayListOf(getString(R.string.male), getString(R.string.female)))
        binding.clGender.setOnClickListener { binding.spGender.performClick() }
        // When permission is granted, rxPermissionGranted below starts the picker.
        binding.ivEdit.setOnClickListener { checkPermission(this, *AppConstants.MEDIA_PERMISSION) }
        binding.ivCancel.setOnClickListener { dialog?.dismiss() }
        // Remove, like cancel, only closes the dialog. No request is sent.
        binding.tvRemove.setOnClickListener { dialog?.dismiss() }
        binding.rlUpdate.setOnClickListener {
            val name = binding.etName.text.toString().trim()
            // The photo is checked before the name. If both are missing, only the image message
            // shows.
            if (childBasePath == "") {
                CommonUtils.showMessage(getString(R.string.add_loved_image), this)
            } else if (name == "") {
                CommonUtils.showMessage(getString(R.string.enter_child_name), this)
            } else if (checkIfInternetOn()) {
                pendingProfileModel.approveChildProfile(GarriZoPreference.getInstance(this), name,
                        row.childUserId.toString(), childBasePath, binding.spGender.selectedItem.toString())
            }
        }
        dialog!!.show()
    }

    override fun approvedChildProfile() {
        dialog?.dismiss()
        CommonUtils.showMessage(getString(R.string.approve_successfully), this)
        // Result 222 is set at the first approval and stays set even if the user leaves while
        // other children are still pending.
        setResult(222)
        // The approved row is removed locally instead of reloading the list from the server.
        pendingList.remove(approvingRow)
        pendingProfileAdapter.notifyDataSetChanged()
        if (pendingList.isEmpty()) {
            finish()
        }
    }

    override fun rxPermissionGranted() {
        super.rxPermissionGranted()
        photoPicker.pick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to photoPicker after the base class has seen it.
        photoPicker.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * basePath is what the approval sends; the dialog shows the local cropped file.
     */
    override fun responseUploadImage(imagePath: String, basePath: String) {
        childBasePath = basePath
        // Nothing is drawn if no dialog binding exists. The local photoPath is shown, not the
        // uploaded file.
        dialogBinding?.let {
            Glide.with(this).load(photoPath).placeholder(R.mipmap.ic_user_image).centerCrop().into(it.ivProfile)
        }
    }

    companion object {
        /** Status the server lists children waiting for approval under. */
        const val PENDING = "pending"
    }
}
