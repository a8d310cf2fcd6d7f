/*
 * Renders PlaceVisitActivity's visitList, one RouteRow per row, read by position; the activity
 * refills the list and notifies.
 */
package com.garrizo.ui.placevisits.adapter

import android.view.ViewGroup
import com.garrizo.R
import com.garrizo.data.model.bean.RouteRow
import com.garrizo.databinding.ListItemVisitsBinding
import com.garrizo.util.BaseRecyclerAdapter
import com.garrizo.util.CommonUtils

/** One stay a row: where (address, else coordinates) and when. */
class PlaceVisitAdapter(private val visitList: ArrayList<RouteRow>) :
    BaseRecyclerAdapter<ListItemVisitsBinding, Any, PlaceVisitAdapter.ViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.list_item_visits

    override fun onCreateViewHolder(viewDataBinding: ListItemVisitsBinding, parent: ViewGroup, viewType: Int) =
        ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val row = visitList[position]
        // Falls back to coordinates when address is null or empty; for example, latitude 12.5 and
        // longitude 77.1 show as "12.5, 77.1".
        holder.viewDataBinding.tvAddress.text =
            if (row.address.isNullOrEmpty()) row.latitude + ", " + row.longitude else row.address
        // Shows only the clock time from createdAt, in 12-hour form with AM or PM.
        holder.viewDataBinding.tvTime.text =
            CommonUtils.getDateInFormat("yyyy-MM-dd HH:mm:ss", "hh:mm a", row.createdAt)
    }

    override fun getItemCount(): Int = visitList.size

    inner class ViewHolder(binding: ListItemVisitsBinding) :
        BaseRecyclerAdapter<ListItemVisitsBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()
    }
}
