package com.garrizo.ui.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrizo.MyApplication;
import com.garrizo.R;
import com.garrizo.data.local.GarriZoPreference;
import com.garrizo.databinding.DialogExpiryReminderBinding;
import com.garrizo.databinding.DialogForceUpdateBinding;
import com.garrizo.databinding.DialogSubscriptionBinding;
import com.garrizo.ui.childdetail.ChildDetailActivity;
import com.garrizo.ui.login.LoginActivity;
import com.garrizo.ui.subscribe.SubscribeActivity;
import com.garrizo.util.AppConstants;
import com.garrizo.util.CommonNavigator;
import com.garrizo.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every screen: binds the layout to the view model (the screen then calls init() itself),
 * shows progress, errors and the shared dialogs, asks for permissions, and while in front turns
 * SOS and plan-expiry broadcasts (AppConstants.MAIN_ACTION_SOS) into dialogs.
 */
public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity
        implements CommonNavigator {

    private T viewDataBinding;
    private Dialog progressDialog;
    /** The alert on screen (SOS, session, subscription, plan expiry, update); one at a time. */
    public Dialog alertDialog;
    /** A receiver a screen registers for its own broadcasts (the base class does not touch it). */
    public BroadcastReceiver broadcastReceiver;

    private final BroadcastReceiver sosReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra(AppConstants.NOTIFICATION_KEY);
            if (AppConstants.SOS.equals(type)) {
                CommonUtils.startMedia(getApplicationContext());
                showSOSDialog(BaseActivity.this, intent);
            } else if (AppConstants.USER_PLAN_EXPIRE.equals(type)) {
                openDialogForExpirePlan(intent.getStringExtra(AppConstants.PN_NAME), intent.getStringExtra(AppConstants.PN_VALUE));
            }
        }
    };

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        V viewModel = getViewModel();
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewDataBinding.setLifecycleOwner(this);
        viewDataBinding.setVariable(getBindingVariable(), viewModel);
        viewDataBinding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter(AppConstants.MAIN_ACTION_SOS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(sosReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sosReceiver, filter);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(sosReceiver);
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        if (progressDialog == null) {
            progressDialog = new Dialog(this);
            progressDialog.setContentView(new ProgressBar(this));
            progressDialog.setCancelable(false);
            if (progressDialog.getWindow() != null) {
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!isFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError(String message) {
        CommonUtils.showMessage(message, this);
    }

    @Override
    public void showValidationError(String message) {
        CommonUtils.showMessage(message, this);
    }

    @Override
    public String getStringResource(int id) {
        return getString(id);
    }

    /** The server refused the token: the session is cleared and log-in opens in a fresh task. */
    @Override
    public void showSessionExpireAlert(String message) {
        hideProgress();
        showAlert(new AlertDialog.Builder(this)
                .setTitle("Session expired")
                .setMessage(message == null || message.isEmpty() ? "Please log in again." : message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    GarriZoPreference.getInstance(this).clear();
                    if (MyApplication.getInstance() != null) {
                        MyApplication.getInstance().closeSocket();
                    }
                    startActivity(new Intent(this, LoginActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                })
                .create());
    }

    /** The server wants a newer app: the only way on is the store page. */
    @Override
    public void showAppVersionUpdate(String message) {
        hideProgress();
        DialogForceUpdateBinding binding = DialogForceUpdateBinding.inflate(getLayoutInflater());
        Dialog dialog = dialogOf(binding.getRoot(), false);
        binding.tvMessage.setText(message);
        binding.btnUpdate.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        });
        showAlert(dialog);
    }

    /** Shows a message when there is no connection. */
    public boolean checkIfInternetOn() {
        boolean on = CommonUtils.isInternetOn(this);
        if (!on) {
            showNetworkError(getString(R.string.validation_internet_connection));
        }
        return on;
    }

    /** Asks for what is missing; rxPermissionGranted() at once when everything is granted already. */
    public void checkPermission(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            rxPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), AppConstants.PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != AppConstants.PERMISSION_REQUEST) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            rxPermissionGranted();
        } else {
            rxPermissionDenied();
        }
    }

    public void rxPermissionGranted() {
    }

    public void rxPermissionDenied() {
    }

    /** Draws a view (e.g. a map marker layout) into a bitmap of its own size. */
    public Bitmap createDrawableFromView(Context context, View view) {
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** A feature needs a paid plan: offers the plans screen. */
    public void openDialogForSubscription() {
        DialogSubscriptionBinding binding = DialogSubscriptionBinding.inflate(getLayoutInflater());
        Dialog dialog = dialogOf(binding.getRoot(), true);
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnSubscribe.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, SubscribeActivity.class));
        });
        showAlert(dialog);
    }

    public void openDialogForExpirePlan(String title, String message) {
        DialogExpiryReminderBinding binding = DialogExpiryReminderBinding.inflate(getLayoutInflater());
        Dialog dialog = dialogOf(binding.getRoot(), true);
        binding.tvTitle.setText(title);
        binding.tvMessage.setText(message);
        binding.btnLater.setOnClickListener(v -> dialog.dismiss());
        binding.btnBuyNow.setOnClickListener(v -> {
            dialog.dismiss();
            startActivity(new Intent(this, SubscribeActivity.class));
        });
        showAlert(dialog);
    }

    /**
     * A child sent an SOS (extras USER_NAME, PN_NAME = the child's Row): "View" opens the child's
     * detail with the same extras; either button stops the alarm.
     */
    public void showSOSDialog(Context context, Intent intent) {
        String name = intent.getStringExtra(AppConstants.USER_NAME);
        showAlert(new AlertDialog.Builder(context)
                .setTitle("SOS")
                .setMessage((name == null || name.isEmpty() || "null".equals(name) ? "Your child" : name) + " needs help!")
                .setCancelable(false)
                .setPositiveButton("View", (dialog, which) -> {
                    CommonUtils.stopMedia();
                    context.startActivity(new Intent(context, ChildDetailActivity.class).putExtras(intent));
                })
                .setNegativeButton("Close", (dialog, which) -> CommonUtils.stopMedia())
                .create());
    }

    private void showAlert(Dialog dialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog = dialog;
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private Dialog dialogOf(View content, boolean cancelable) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
