/*
 * Builds, shows and returns a photo-source dialog. Each choice closes it and then calls the
 * matching ClickListener method, while cancel only closes it.
 */
package com.garrizo.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.garrizo.databinding.DialogCameraBinding;

/** Shared pickers. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Asks for a photo source and reports the choice to the listener. */
    public static Dialog pickImageDialog(Activity activity, ClickListener listener) {
        Dialog dialog = new Dialog(activity);
        DialogCameraBinding binding = DialogCameraBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // Transparent window background, so only the layout's own background shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Full screen width, with height fitting the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.tvCamera.setOnClickListener(v -> {
            // Dismissed before the callback, so whatever the listener starts next begins with the
            // dialog gone.
            dialog.dismiss();
            listener.onPickImagefromcamera();
        });
        binding.tvGallery.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPickImagefromgallery();
        });
        binding.tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
