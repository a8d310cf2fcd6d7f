/*
 * Shows notifications fetched through NotificationModel in a vertical RecyclerView and loads more
 * pages of ten as the user scrolls to the end. init builds the list and adapter over the shared
 * notificationList, requests the first page at offset 0 and installs a scroll listener.
 * loadMoreItems then asks for the next page, using the current list size as the offset. Results
 * come back through navigator callbacks: notificationResponse appends rows and decides whether
 * paging should stop, while hideProgress clears the loading state. isLoading gates the scroll
 * listener and also marks the end of the list.
 */
package com.garrizo.ui.notification

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.AudioRow
import com.garrizo.data.model.response.NotificationResponse
import com.garrizo.databinding.ActivityNotificationBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.menu.MenuActivity
import com.garrizo.ui.notification.adapter.NotificationAdapter
import com.garrizo.util.CommonUtils

class NotificationActivity : BaseActivity<ActivityNotificationBinding, NotificationModel>(), NotificationNavigator {

    /**
     * Assigned only in getViewModel; init reads it, so getViewModel must have run before init.
     */
    private lateinit var notificationModel: NotificationModel
    private var linaerLayoutManager: LinearLayoutManager? = null
    private var notificationAdapter: NotificationAdapter? = null
    /**
     * Backing list handed to the adapter; responses append to it, so its size is also the offset
     * of the next page.
     */
    private var notificationList = ArrayList<AudioRow>()
    /**
     * True while a page request is outstanding or once the last page has arrived; while it is set,
     * the scroll listener requests nothing.
     */
    private var isLoading = false
    /**
     * Page number of the latest request, derived from the list size in loadMoreItems; it stays 1
     * for the first request.
     */
    private var page = 1


    override fun getLayoutId(): Int {
        return R.layout.activity_notification
    }

    override fun getBindingVariable(): Int {
        return BR.notificationVM
    }

    override fun getViewModel(): NotificationModel {
        notificationModel = ViewModelProviders.of(this).get(NotificationModel::class.java)
        return notificationModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before init so the first request's callbacks can reach this
        // activity.
        viewModel.navigator = this
        init()

    }

    override fun init() {
        linaerLayoutManager = LinearLayoutManager(this@NotificationActivity, LinearLayoutManager.VERTICAL, false)
        viewDataBinding!!.rvNotifications.layoutManager = linaerLayoutManager
        notificationAdapter = NotificationAdapter(this@NotificationActivity, notificationList)
        viewDataBinding!!.rvNotifications.adapter = notificationAdapter
        notificationAdapter!!.setOnItemListClickListener(NotificationItemListClickListener())

        // Without a connection no first request is made here.
        if (checkIfInternetOn())
            notificationModel.getNotificationList(GarriZoPreference.getInstance(this@NotificationActivity), "10", "0")

        viewDataBinding!!.rvNotifications.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = linaerLayoutManager!!.childCount
                val totalItemCount = linaerLayoutManager!!.itemCount
                val pastVisibleItems = linaerLayoutManager!!.findFirstVisibleItemPosition()

                if (!isLoading) {
                    // Fires when the last item is on screen: with 10 items, first visible position
                    // 4 and 6 visible children, 4 + 6 >= 10.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 when nothing is laid out, so an
                        // empty list never triggers paging.
                        if (pastVisibleItems >= 0) {

                            loadMoreItems()

                        }
                    }
                }
            }
        })
    }

    fun loadMoreItems() {
        if (checkIfInternetOn()) {
            viewDataBinding!!.avi.visibility= View.VISIBLE
            isLoading = true
            // Pages hold ten rows: with 20 rows loaded, page becomes 3 and the request uses offset
            // "20".
            page = notificationList.size / 10 + 1
            notificationModel.getNotificationList(GarriZoPreference.getInstance(this@NotificationActivity), "10", notificationList.size .toString())
        }
    }

    override fun notificationResponse(notificationResponse: NotificationResponse) {

        // Any media playing through CommonUtils is stopped and released before the list is
        // updated.
        if(CommonUtils.mp != null){
            CommonUtils.stopMedia()
            CommonUtils.mp = null
        }

        // Opening the list resets the stored badge count to "0" and hides MenuActivity's badge
        // view, which must already exist because it is dereferenced with !!.
        GarriZoPreference.getInstance(this@NotificationActivity).addValue(PreferenceKeys.BADGE_COUNT, "0")
        MenuActivity.notificationBadgeCount!!.visibility= View.GONE

        viewDataBinding!!.avi.visibility= View.GONE
        // Rows are appended, not replaced, so pages accumulate in request order.
        notificationList.addAll(notificationResponse.recordBean!!.rows)
        notificationAdapter!!.notifyDataSetChanged()

        if (notificationList.size > 0) {
            viewDataBinding!!.tvNoData.visibility = View.GONE
            viewDataBinding!!.rvNotifications.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.tvNoData.visibility = View.VISIBLE
            viewDataBinding!!.rvNotifications.visibility = View.GONE
        }
        isLoading = false
        // When the page number equals CommonUtils.calculatePageLimit for the total count at ten
        // per page, isLoading is set back to true so the scroll listener stops requesting.
        if (page.toDouble() == CommonUtils.calculatePageLimit(notificationResponse.recordBean!!.count, 10)) {
            isLoading = true
        }
    }

    /** Every answer hides the progress, so a page load ends here, and a failed one can be asked again. */
    override fun hideProgress() {
        super.hideProgress()
        viewDataBinding!!.avi.visibility = View.GONE
        isLoading = false
    }

    override fun clickOnBackButton() {
        finish()
    }
}
