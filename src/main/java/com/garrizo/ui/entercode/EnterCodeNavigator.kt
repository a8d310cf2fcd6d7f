package com.garrizo.ui.entercode

import com.garrizo.util.CommonNavigator

/**
 * Interface will define the action from activity.
 */
interface EnterCodeNavigator : CommonNavigator {
    fun startHomeScreen()
    fun clickOnShareLink()
    fun clickOnCopyCode()
    /**
     * Replaces the displayed code with the one the server returned.
     */
    fun showCodeResponse(code: String)
}
