/*
 * Runs the change-password screen. It obtains ChangePasswordModel, registers itself as the model's
 * navigator and gives the model a fresh UserViewModel to hold the three entered passwords. It then
 * attaches touch handlers that explain the password rules when the end icon of either new-password
 * field is tapped. Save and back actions come back from the model through the navigator methods:
 * save runs validation, then a connectivity check, then the request, and back closes the screen.
 */
package com.garrizo.ui.changepassword

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.databinding.ActivityChangePasswordBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.signup.UserViewModel
import com.garrizo.util.CommonUtils

class ChangePasswordActivity : BaseActivity<ActivityChangePasswordBinding, ChangePasswordModel>(),
    ChangePasswordNavigator {

    /**
     * Assigned only inside getViewModel; clickOnSaveButton reads it, so getViewModel must have run
     * before a save click or the lateinit access throws.
     */
    private lateinit var changePasswordModel: ChangePasswordModel

//region Override Methods-------------------------------------------------------------------------

    override fun getBindingVariable(): Int {
        return BR.changePasswordVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_password
    }

    override fun getViewModel(): ChangePasswordModel {
        changePasswordModel =
            ViewModelProviders.of(this).get(ChangePasswordModel::class.java)
        return changePasswordModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before anything can call back into it, and user is filled before
        // init, because validateFields dereferences user.value with !!. Each onCreate, including a
        // recreation, replaces user with an empty UserViewModel.
        viewModel.setNavigator(this)
        viewModel.user.value = UserViewModel()
        init()
    }


    override fun init() {
        viewDataBinding!!.etNewPassword.setOnTouchListener(object :
            View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Only the release is tested, so a tap on the icon fires one message instead of
                // one for each touch event.
                if (event.action == MotionEvent.ACTION_UP) {
                    // Touch released on the trailing (right) drawable shows the password rules
                    if (event.rawX >= viewDataBinding!!.etNewPassword.right - viewDataBinding!!.etNewPassword.compoundDrawables[2].bounds.width()) {
                        CommonUtils.showMessage(
                            getString(R.string.validation_password_alphanumeric),
                            this@ChangePasswordActivity
                        )
                        // Returning true consumes the release, so the tap on the icon is not also
                        // handled as an ordinary tap on the field.
                        return true
                    }
                }
                // Returning false leaves all other touches to the field's normal handling.
                return false
            }
        })

        viewDataBinding!!.etConfirmNewPassword.setOnTouchListener(
            object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        if (event.rawX >= viewDataBinding!!.etConfirmNewPassword.right - viewDataBinding!!.etConfirmNewPassword.compoundDrawables[2].bounds.width()) {
                            CommonUtils.showMessage(
                                getString(R.string.validation_password_alphanumeric),
                                this@ChangePasswordActivity
                            )
                            return true
                        }
                    }
                    return false
                }
            })
    }

    override fun clickOnSaveButton() {
        // The request is sent only when every field passes validation and a connection is present;
        // otherwise validateFields or checkIfInternetOn is left to tell the user why.
        if (changePasswordModel.validateFields()) {
            if (checkIfInternetOn())
                changePasswordModel.changePassword(GarriZoPreference.getInstance(this))
        }
    }

    override fun clickOnBackButton() {
        finish()
    }

//endregion Override Methods-----------------------------------------------------------------------

}
