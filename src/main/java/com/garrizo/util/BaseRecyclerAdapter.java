/*
 * Splits RecyclerView's create and bind callbacks into binding-aware overloads. Creation inflates
 * the layout named by getLayoutId(viewType) with DataBindingUtil and hands the binding to the
 * subclass. Binding looks up the row's view type and calls the three-argument overload. Each
 * holder keeps its binding for as long as the row exists.
 */
package com.garrizo.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are data-binding layouts: subclasses name the layout, wrap the inflated
 * binding in their holder and fill it in onBindViewHolder(holder, position, viewType).
 */
public abstract class BaseRecyclerAdapter<B extends ViewDataBinding, T,
        VH extends BaseRecyclerAdapter<B, T, VH>.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getLayoutId(int viewType);

    public abstract VH onCreateViewHolder(B viewDataBinding, ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position, int type);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to parent, because RecyclerView adds the row view itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return onCreateViewHolder(binding, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getItemViewType returns 0 unless a subclass overrides it, so single-type adapters always
        // receive 0.
        onBindViewHolder(holder, position, getItemViewType(position));
    }

    /**
     * Non-static, so each holder is tied to an adapter instance, as Kotlin inner subclasses
     * expect.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        private final B viewDataBinding;

        public BaseViewHolder(B viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
        }

        public B getViewDataBinding() {
            return viewDataBinding;
        }

        public abstract T getViewModel();

        public abstract int getBindingVariable();

        /** Sets the row's binding variable (ignored by layouts that have none) and binds at once. */
        public void bindToDataVM(int variable, T viewModel) {
            viewDataBinding.setVariable(variable, viewModel);
            // Binding immediately keeps a recycled row from showing its previous data until the
            // next frame.
            viewDataBinding.executePendingBindings();
        }

        /** Hook called with the row's position before the adapter fills the row's views. */
        public void bindTo(int position) {
        }
    }
}
