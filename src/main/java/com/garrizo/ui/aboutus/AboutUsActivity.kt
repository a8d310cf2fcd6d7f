/*
 * Requests one CMS page through the view model and shows its title and HTML body as text. onCreate
 * registers the activity as navigator before asking, and the result arrives back through
 * aboutUsResponse.
 */
package com.garrizo.ui.aboutus

import android.os.Bundle

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProviders

import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.AboutusData
import com.garrizo.databinding.ActivityAboutUsBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.util.AppConstants

/**
 * Shows one CMS page; the page name comes in the PN_NAME extra (about us when absent).
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding, AboutUsViewModel>(), AboutUsNavigator {

    private lateinit var aboutUsViewModel: AboutUsViewModel

    override fun getBindingVariable(): Int {
        return BR.aboutVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun getViewModel(): AboutUsViewModel {
        // This is the only place aboutUsViewModel is set, so it must run before onCreate reads the
        // field, or the lateinit access throws.
        aboutUsViewModel = ViewModelProviders.of(this).get(AboutUsViewModel::class.java)
        return aboutUsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator = this
        // Without a connection nothing is requested, and the views keep what the layout gave them.
        if (checkIfInternetOn())
            aboutUsViewModel.getAboutUs(GarriZoPreference.getInstance(this),
                    intent.getStringExtra(AppConstants.PN_NAME) ?: ABOUT_US)
    }

    override fun init() {
    }

    override fun onClickBackPress() {
        finish()
    }

    override fun aboutUsResponse(aboutusData: AboutusData) {
        // An empty rows list returns early and leaves the views as they were; otherwise only the
        // first row is shown.
        val aboutRow = aboutusData.rows.firstOrNull() ?: return
        viewDataBinding!!.tvTitle.text = aboutRow.pageTitle
        viewDataBinding!!.tvContent.text = HtmlCompat.fromHtml(aboutRow.pageContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /** CMS page names (the `pageName` of `getAboutUs`). */
        const val ABOUT_US = "about-us"
        const val TERMS = "terms-and-conditions"
        const val PRIVACY_POLICY = "privacy-policy"
        const val COUNTRY_HELPLINES = "country-helplines"
    }
}
