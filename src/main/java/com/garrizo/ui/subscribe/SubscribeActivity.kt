/*
 * Shows a paged list of membership plans and sells the chosen plan through the Play Billing
 * client. Plan rows come back from SubscribeModel through getMemberListResponse, which appends
 * them to memberList, the list the adapter draws. Scrolling to the end asks for the next ten rows.
 * The billing client connects once in onCreate, and a row tap does anything only after that
 * connection succeeds: the tap records the row, queries product details and launches the purchase
 * flow. Finished purchases arrive in onPurchasesUpdated, are acknowledged, and the recorded row's
 * plan is then reported through the model.
 */
package com.garrizo.ui.subscribe

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.garrizo.BR
import com.garrizo.R
import com.garrizo.data.local.GarriZoPreference
import com.garrizo.data.local.PreferenceKeys
import com.garrizo.data.model.bean.AboutRow
import com.garrizo.data.model.response.MemberListResponse
import com.garrizo.databinding.ActivitySubscribeBinding
import com.garrizo.ui.base.BaseActivity
import com.garrizo.ui.subscribe.adapter.SubscribeAdapter
import com.garrizo.util.CommonUtils
import com.garrizo.util.logger
import org.json.JSONObject

class SubscribeActivity : BaseActivity<ActivitySubscribeBinding, SubscribeModel>(),
    SubscribeNavigator, PurchasesUpdatedListener {
    private lateinit var subscribeModel: SubscribeModel
    /**
     * Page number of the latest follow-up request, derived from the row count in loadMoreItems and
     * compared with the page limit once the answer arrives.
     */
    private var page = 1
    private var totalNumberOfPagesCategory: Double = 0.0
    private var isLoadingCategory: Boolean = false
    private var isCategoryLastPage: Boolean = false
    private var categoryCurrentPage = 1
    /**
     * The same list object is handed to the adapter in init and is only ever appended to, in
     * getMemberListResponse.
     */
    private var memberList: ArrayList<AboutRow> = arrayListOf()
    private var linaerLayoutManager: LinearLayoutManager? = null
    /**
     * Blocks the scroll listener from sending requests. It is true while a page request is
     * pending, and it stays true once the last page has arrived.
     */
    private var isLoading: Boolean = false
    private var subscribeAdapter: SubscribeAdapter? = null
    override fun getBindingVariable(): Int {
        return BR.subscribeVM
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_subscribe
    }

    override fun getViewModel(): SubscribeModel {
        // Also stores the model in subscribeModel, which the paging and purchase code call
        // directly instead of going through viewModel.
        subscribeModel = ViewModelProviders.of(this).get(SubscribeModel::class.java)
        return subscribeModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel!!.setNavigator(this)

        // Listeners and the adapter are wired before the first request, which asks for a limit of
        // 10 at offset 0.
        init()
        setupBillingClient()
        if (checkIfInternetOn()) {
            subscribeModel.getMemberShipList(
                GarriZoPreference.getInstance(this),
                "10", "0"
            )
        }
    }

    /**
     * Position of the last tapped row. acknowledgePurchase reads it to report that row's id and
     * price, so a tap must come before the purchase result it belongs to.
     */
    private var posList: Int?= null
    /**
     * Becomes true only when billing setup reports OK and goes back to false on disconnect. Row
     * taps are ignored while it is false.
     */
    private var isLoadSk = false

    override fun init() {
        linaerLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewDataBinding!!.rvNotifications.layoutManager = linaerLayoutManager
        subscribeAdapter = SubscribeAdapter(this, memberList)
        viewDataBinding!!.rvNotifications.adapter = subscribeAdapter
        subscribeAdapter!!.setOnItemListClickListener(object :
            SubscribeAdapter.OnItemListClickListener {
            override fun onItemClicked(view: View, position: Int?) {
                // The row's description is passed as the plan type, which picks a product in
                // loadAllSKUs.
                if (isLoadSk){
                    showProgress()
                    posList = position
                    loadAllSKUs(memberList[position!!].description)}

            }

        })
        viewDataBinding!!.rvNotifications.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount: Int = linaerLayoutManager!!.childCount
                val totalItemCount: Int = linaerLayoutManager!!.itemCount
                val firstVisibleItemPosition: Int =
                    linaerLayoutManager!!.findFirstVisibleItemPosition()

                if (!isLoading) {
                    // Example: with 6 children visible from position 4 in 10 items, 4 + 6 >= 10,
                    // so the next page loads. A position of -1 means nothing is laid out yet, so
                    // no load happens.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                        loadMoreItems()
                    }
                }
            }
        })
    }
private lateinit var billingClient: BillingClient

    private fun setupBillingClient() {
        // Passing this as the listener routes every purchase result to onPurchasesUpdated.
        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    //if response is ok then service is connected , this piece of code will be executed when our app and play store are connected
                    logger(this@SubscribeActivity, "Setup Billing Done")
                    isLoadSk = true

                }
            }

            override fun onBillingServiceDisconnected() {
                logger(this@SubscribeActivity, "Failed")
                isLoadSk = false
            }
        })
    }

    /**
     * Order matters: loadAllSKUs takes index 0 for "1 Year" and index 1 for "1 Month".
     */
    private val skuList = listOf("com.garrizo.per_year_manage","com.garrizo.per_month_manage")
    /**
     * Looks up details for both products and launches the billing flow only for the one whose id
     * matches the tapped row's type. Any other type launches nothing.
     */
    private fun loadAllSKUs(type: String) {
        if (billingClient.isReady) {
            val params = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                if (billingResult.responseCode == 0) {
                    if(skuDetailsList.isNotEmpty())
                        skuDetailsList?.forEachIndexed { index, skuDetails ->
                            hideProgress()
                           // Every returned detail is checked, so the flow starts once at most,
                           // for the single matching id.
                           if(type.equals("1 Year")){
                               if(skuDetails.sku==skuList[0]){
                                   val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                                   billingClient.launchBillingFlow(this,flowParams)

                               }
                           } else if(type.equals("1 Month")){
                               if(skuDetails.sku==skuList[1]){
                                   val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                                   billingClient.launchBillingFlow(this,flowParams)

                               }
                           }

                        }
                }else if(billingResult.responseCode == 6){
                    logger(this@SubscribeActivity,"Error")


                }
            }
        } else {
            // When the client is not ready, nothing is queried and this message goes to standard
            // output.
            println("Billing Client not ready")
        }
    }


    fun loadMoreItems() {
        if (checkIfInternetOn()) {
            viewDataBinding!!.avi.visibility = View.VISIBLE
            isLoading = true
            // Example: with 20 rows loaded, page becomes 20 / 10 + 1 = 3, and the request below
            // asks for 10 rows from offset 20.
            page = memberList.size / 10 + 1
            subscribeModel.getMemberShipList(
                GarriZoPreference.getInstance(this),
                "10", memberList.size.toString()
            )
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

    override fun getMemberListResponse(memberListResponse: MemberListResponse) {
        viewDataBinding!!.avi.visibility = View.GONE
        // Rows are added, never replaced, so the offset of the next request equals the number of
        // rows already shown.
        memberList.addAll(memberListResponse.aboutusData!!.rows)
        subscribeAdapter!!.notifyDataSetChanged()
        if (memberList.size > 0) {
            viewDataBinding!!.tvNoData.visibility = View.GONE
            viewDataBinding!!.rvNotifications.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.tvNoData.visibility = View.VISIBLE
            viewDataBinding!!.rvNotifications.visibility = View.GONE
        }
        // Reopens paging after each answer unless the check below finds the last page.
        isLoading = false


        // When page equals the limit CommonUtils.calculatePageLimit returns for the total count
        // with 10 per page, isLoading stays true and scrolling stops requesting. On the first load
        // page is still 1.
        if (page.toDouble() == CommonUtils.calculatePageLimit(memberListResponse.aboutusData!!.count, 10)) {
            isLoading = true
        }

        isLoadingCategory = false

        // The category counters are set the same way from the total count. categoryCurrentPage
        // keeps its starting value of 1 in this class.
        totalNumberOfPagesCategory =
            CommonUtils.calculatePageLimit(memberListResponse.aboutusData!!.count, 10)

        if (categoryCurrentPage.toDouble() == totalNumberOfPagesCategory) {
            isLoadingCategory = true
        }
    }

    override fun paymentSuccess() {
        // Records the paid plan in preferences before closing the screen. The message is shown
        // after finish() is called.
        GarriZoPreference.getInstance(this)
            .addValue(PreferenceKeys.SUBSCRIPTION_PLAN, "paid")
        finish()
        CommonUtils.showMessage("payment successful !!", this)

    }

    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        when {
            // Every purchase in a result with code 0 is acknowledged, one by one, with its token
            // and raw JSON.
            billingResult != null && billingResult.responseCode == 0 && purchases != null -> {
                purchases?.forEachIndexed { index, purchase ->
                    val purchaseToken = purchase.purchaseToken
                    val originalJson = purchase.originalJson
                    acknowledgePurchase(purchaseToken,originalJson)

                }
            }
            billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                logger(this, "User Cancelled")
                logger(this, billingResult.debugMessage.toString())
            }
            // The already-owned and cancelled cases are only logged. The subscription preference
            // is not touched here.
            billingResult != null && billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                //showing product already bought message
                logger(this, "ITEM_ALREADY_OWNED")
                logger(this, billingResult.debugMessage.toString())
            }
            else -> {
                logger(this, billingResult?.debugMessage.toString())
            }
        }
    }

    /**
     * After the store confirms the acknowledgement, reports the plan with the tapped row's id and
     * price. The order id and product id come from the purchase JSON, and the token and full JSON
     * are sent as well.
     */
    private fun acknowledgePurchase(purchaseToken: String,originalJson:String) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(params) { billingResult ->
            val responseCode = billingResult.responseCode
            val debugMessage = billingResult.debugMessage
            if (responseCode == BillingClient.BillingResponseCode.OK) // purchase acknowledged, report the plan to the server
            {
                val obj = JSONObject(originalJson)

                if (checkIfInternetOn()) {
                    // Sent only when the device is online. Otherwise the acknowledged purchase is
                    // not reported from here.
                    subscribeModel.addMemberShipPlan(
                        GarriZoPreference.getInstance(this),
                        memberList[posList!!].id.toString(),memberList[posList!!].price.toString(),obj.get("orderId").toString(), obj.get("productId").toString(),purchaseToken,"success",obj.toString())
                }
            }
            // The response code and debug message are logged whether or not the acknowledgement
            // succeeded.
            logger(this, debugMessage)
            logger(this, responseCode)
        }
    }

}
