package com.garrizo.ui.changepassword

import com.garrizo.util.CommonNavigator

interface ChangePasswordNavigator : CommonNavigator {
    fun clickOnSaveButton()
    fun clickOnBackButton()
}
