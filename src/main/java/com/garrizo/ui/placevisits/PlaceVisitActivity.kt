/*
 * Shows a child's place stays for one moment. init reads the date and child id from the intent,
 * formats a day header and, when online, asks PlaceVisitViewModel for the stays. The view model
 * answers through getPlaceStayResponse. That method refills visitList, which PlaceVisitAdapter
 * renders, and switches between the list and the no-data text.
 */
package com.garrizo.ui.placevisits

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.model.bean.RouteRow
import com.garrizo.data.model.response.PlaceVisitResponse
import com.garrizo.databinding.ActivityPlaceVisitBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.placevisits.adapter.PlaceVisitAdapter
import com.garrizo.util.AppConstants
import com.garrizo.util.CommonUtils

/** The child's stays for the moment RouteActivity passes in PN_VALUE ("yyyy-MM-dd HH:mm:ss"). */
class PlaceVisitActivity : BaseActivity<ActivityPlaceVisitBinding, PlaceVisitViewModel>(), PlaceVisitNavigator {

    private lateinit var placeVisitViewModel: PlaceVisitViewModel
    private val visitList = ArrayList<RouteRow>()
    private var adapter: PlaceVisitAdapter? = null

    override fun getBindingVariable(): Int = BR.placeVisitVM

    override fun getLayoutId(): Int = R.layout.activity_place_visit

    override fun getViewModel(): PlaceVisitViewModel {
        placeVisitViewModel = ViewModelProviders.of(this).get(PlaceVisitViewModel::class.java)
        return placeVisitViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewModel assigns the lateinit placeVisitViewModel, so this call must come before
        // init uses it.
        getViewModel().setNavigator(this)
        init()
    }

    override fun init() {
        val date = intent.getStringExtra(AppConstants.PN_VALUE) ?: ""
        val childId = intent.getStringExtra(AppConstants.CHILD_ID) ?: ""
        viewDataBinding!!.rvVisits.layoutManager = LinearLayoutManager(this)
        adapter = PlaceVisitAdapter(visitList)
        viewDataBinding!!.rvVisits.adapter = adapter
        // With no date extra nothing is requested, and tvDate keeps whatever the layout sets.
        if (date != "") {
            // Keeps only the day, the month name and the year of the timestamp, and drops the
            // clock time.
            viewDataBinding!!.tvDate.text = CommonUtils.getDateInFormat("yyyy-MM-dd HH:mm:ss", "dd MMM yyyy", date)
            if (checkIfInternetOn()) placeVisitViewModel.getPlaceStayList(GarriZoPreference.getInstance(this), date, childId)
        }
    }

    override fun getPlaceStayResponse(placeVisitResponse: PlaceVisitResponse) {
        // The adapter holds this same list object, so it is refilled in place rather than
        // replaced.
        visitList.clear()
        visitList.addAll(placeVisitResponse.routeData!!.rows)
        adapter!!.notifyDataSetChanged()
        val empty = visitList.isEmpty()
        // An empty result shows tvNoData and hides the list; otherwise it is the reverse.
        viewDataBinding!!.tvNoData.visibility = if (empty) View.VISIBLE else View.GONE
        viewDataBinding!!.rvVisits.visibility = if (empty) View.GONE else View.VISIBLE
    }

    override fun clickOnBackButton() {
        finish()
    }
}
