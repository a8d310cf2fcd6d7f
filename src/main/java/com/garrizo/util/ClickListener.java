/*
 * Both choices do nothing by default, so a subclass that overrides one ignores the other.
 */
package com.garrizo.util;

/** Choices of the pick-image dialog (DialogUtils.pickImageDialog); override the ones you handle. */
public abstract class ClickListener {
    public void onPickImagefromcamera() {
    }

    public void onPickImagefromgallery() {
    }
}
