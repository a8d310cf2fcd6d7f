/*
 * The screen side of the profile flow: ProfileViewModel passes layout clicks back here and returns
 * the loaded profile, the save result and the upload paths.
 */
package com.garrizo.ui.profile

import com.garrizo.data.model.bean.SignInData
import com.garrizo.util.CommonNavigator

interface ProfileNavigator : CommonNavigator {
    fun onClickBackPress()
    fun onClickProfileImage()
    fun onClickSave()
    fun profileResponse(data: SignInData)
    fun profileUpdated(message: String?)
    fun responseUploadImage(imagePath: String, basePath: String)
}
