/*
 * Screen callbacks the about-us view model drives: back press and the loaded page.
 */
package com.garrizo.ui.aboutus

import com.garrizo.data.model.bean.AboutusData
import com.garrizo.util.CommonNavigator

interface AboutUsNavigator : CommonNavigator {
    fun onClickBackPress()
    fun aboutUsResponse(aboutusData: AboutusData)
}
