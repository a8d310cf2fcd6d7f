/*
 * Binds a list of PlaceRow entries into list_item_place rows, showing each place's name and, when
 * a radius is set, that radius in km. A tap on a row's delete icon is forwarded to a listener with
 * the row position. The adapter reads placesList by position on every bind, so the caller owns the
 * list and must notify the adapter after changing it.
 */
package com.garrizo.ui.addplace.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.garrizo.R
import com.garrizo.data.model.bean.PlaceRow
import com.garrizo.databinding.ListItemPlaceBinding
import com.garrizo.util.BaseRecyclerAdapter

class PlaceAdapter(
    private val context: Context,
    private val placesList: ArrayList<PlaceRow>
) :
    BaseRecyclerAdapter<ListItemPlaceBinding, Any, PlaceAdapter.GetStaredViewHolder>() {

    /**
     * Stays null until setOnItemListClickListener is called, and the delete handler dereferences
     * it with !!, so it must be set before any delete tap.
     */
    var onClickListener: OnItemListClickListener? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.list_item_place
    }

    override fun onCreateViewHolder(
        viewDataBinding: ListItemPlaceBinding,
        parent: ViewGroup,
        viewType: Int
    ): GetStaredViewHolder {
        return GetStaredViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: GetStaredViewHolder, position: Int, type: Int) {
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)
        holder.viewDataBinding.tvPlaceName.text = placesList.get(position).name

        // A non-empty radius is parsed as a number and shown to two decimals, e.g. "2.5" becomes
        // "2.50" between the radius and km labels. An empty radius clears the label.
        if (placesList.get(position).radius != "") {
            holder.viewDataBinding.tvDistance.text =
                context.resources.getString(R.string.radius) + " - " + String.format(
                    "%.2f",
                    placesList.get(position).radius.toDouble()
                ) + " " + context.getString(R.string.km)
        } else {
            holder.viewDataBinding.tvDistance.text = ""
        }

        // Reports the position captured at bind time, which is what the listener uses to find the
        // row in placesList.
        holder.viewDataBinding.ivDelete.setOnClickListener {
            onClickListener!!.onItemClicked(it!!, position)
        }
    }

    override fun getItemCount(): Int {
        return placesList.size
    }

    /**
     * Supplies binding variable 0 and a new plain Any() as the view model, so bindToDataVM
     * receives no real model.
     */
    inner class GetStaredViewHolder(mViewDataBinding: ListItemPlaceBinding) :
        BaseRecyclerAdapter<ListItemPlaceBinding, Any, GetStaredViewHolder>.BaseViewHolder(
            mViewDataBinding
        ) {
        override fun getBindingVariable(): Int {
            return 0
        }

        override fun getViewModel(): Any {
            return Any()
        }

    }

    fun setOnItemListClickListener(onClickListener: OnItemListClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * This adapter only ever calls onItemClicked. The reorder and track callbacks are never
     * invoked here.
     */
    interface OnItemListClickListener {
        fun onItemClicked(view: View, position: Int)
        fun onReOrderButtonClicked(view: View, position: Int)
        fun onTrackButtonClicked(view: View, position: Int)
    }
}
