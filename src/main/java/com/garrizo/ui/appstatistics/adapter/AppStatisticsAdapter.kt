/*
 * Fills one RecyclerView row per app usage entry, writing the name and duration directly into the
 * row's text views.
 */
package com.garrizo.ui.appstatistics.adapter

import android.content.Context
import android.view.ViewGroup
import com.garrizo.R
import com.garrizo.data.model.bean.Data
import com.garrizo.databinding.RowAppStatisticsBinding
import com.garrizo.util.BaseRecyclerAdapter

/** One app a row: its name (else package) and the time used in the period. */
class AppStatisticsAdapter(context: Context, private val statisticsList: ArrayList<Data>) :
    BaseRecyclerAdapter<RowAppStatisticsBinding, Any, AppStatisticsAdapter.ViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.row_app_statistics

    override fun onCreateViewHolder(viewDataBinding: RowAppStatisticsBinding, parent: ViewGroup, viewType: Int) =
        ViewHolder(viewDataBinding)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, type: Int) {
        val data = statisticsList[position]
        holder.viewDataBinding.tvAppName.text = if (data.appName.isNullOrEmpty()) data.packageName else data.appName
        // usageTime is read as milliseconds and truncated to whole minutes. For example, 5,430,000
        // ms gives 90 minutes, shown as 1h 30m; 59 minutes stays 59m, and under a minute shows 0m.
        val minutes = data.usageTime / 60000
        holder.viewDataBinding.tvUsageTime.text = if (minutes >= 60) "${minutes / 60}h ${minutes % 60}m" else "${minutes}m"
    }

    override fun getItemCount(): Int = statisticsList.size

    inner class ViewHolder(binding: RowAppStatisticsBinding) :
        BaseRecyclerAdapter<RowAppStatisticsBinding, Any, ViewHolder>.BaseViewHolder(binding) {
        /**
         * Rows are filled directly in onBindViewHolder, so the holder exposes no binding variable
         * and returns a throwaway view model.
         */
        override fun getBindingVariable(): Int = 0
        override fun getViewModel(): Any = Any()
    }
}
