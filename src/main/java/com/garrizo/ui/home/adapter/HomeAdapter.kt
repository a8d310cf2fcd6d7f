/*
 * Binds a list of Row objects to row_user_list items, each showing the row's name and a
 * circle-cropped profile photo loaded with Glide. Rows whose accessPermission is not the string
 * "true" are drawn at 30% opacity, disabled, and ignore taps. Taps on the other rows go to the
 * registered OnItemListClickListener. The list must be non-null before the RecyclerView asks for
 * its size or binds a row, and a listener must be set before an accessible row is tapped.
 */
package com.garrizo.ui.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrizo.R
import com.garrizo.data.model.bean.Row
import com.garrizo.databinding.RowUserListBinding
import com.garrizo.util.BaseRecyclerAdapter

import java.util.ArrayList

class HomeAdapter(private val context: Context,
                  private var childDataList: ArrayList<Row>?) : BaseRecyclerAdapter<RowUserListBinding, Any, HomeAdapter.GetStaredViewHolder>() {

    /**
     * Set directly or through setOnItemListClickListener; of its three callbacks, this adapter
     * only ever calls onItemClicked.
     */
    var onClickListener: OnItemListClickListener? = null

    interface OnItemListClickListener {
        fun onItemClicked(view: View, position: Int)
        fun onReOrderButtonClicked(view: View, position: Int)
        fun onTrackButtonClicked(view: View, position: Int)
    }

    override fun onCreateViewHolder(viewDataBinding: RowUserListBinding, parent: ViewGroup, viewType: Int): GetStaredViewHolder {
        return GetStaredViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(holder: GetStaredViewHolder, position: Int, type: Int) {
        holder.bindToDataVM(holder.bindingVariable, holder.viewModel)
        holder.bindTo(position)

        val row = childDataList!![position]!!
        // Only the exact string "true" grants access: "True", "false" or null all leave the row
        // dimmed.
        val hasAccess = row.accessPermission == "true"

        // Rows without access permission are shown dimmed and disabled
        if (!hasAccess) {
            holder.viewDataBinding.childListCL.isEnabled = false
            holder.viewDataBinding.childListCL.alpha = 0.3f
        } else {
            holder.viewDataBinding.childListCL.isEnabled = true
            holder.viewDataBinding.childListCL.alpha = 1f
        }

        // A null list, row or name leaves the text view empty.
        holder.viewDataBinding.text.text = childDataList?.get(position)?.name

        val profileImageUrl = childDataList?.get(position)?.profileImageUrl

        // With a null or empty URL no Glide request is made for this view; a reused view drops the
        // photo of the row it showed before.
        if (!profileImageUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(profileImageUrl)
                .placeholder(R.mipmap.ic_user_image)
                .apply(RequestOptions.circleCropTransform())
                .into(holder.viewDataBinding.imageView)
        } else {
            Glide.with(context).clear(holder.viewDataBinding.imageView)
            holder.viewDataBinding.imageView.setImageResource(R.mipmap.ic_user_image)
        }

        holder.itemView.setOnClickListener{
            // Access is checked again at tap time, using the position captured when this row was
            // bound.
            if (childDataList!![position]!!.accessPermission == "true") {
                onClickListener!!.onItemClicked(it!!, position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The count comes straight from the list, so the list must be assigned before the adapter
        // is attached.
        return childDataList!!.size
    }

    fun setOnItemListClickListener(onClickListener: HomeAdapter.OnItemListClickListener) {
        this.onClickListener = onClickListener
    }

    inner class GetStaredViewHolder(mViewDataBinding: RowUserListBinding) : BaseRecyclerAdapter<RowUserListBinding, Any, GetStaredViewHolder>.BaseViewHolder(mViewDataBinding) {

        override fun getViewModel(): Any = Any()

        override fun getBindingVariable(): Int = 0

    }

    /**
     * Every view type inflates the same row layout.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.row_user_list
}
