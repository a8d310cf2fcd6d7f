// Stand-in for com.github.warkiz.widget:indicatorseekbar (not served by any registry): one seek event (the app reads none of its fields).
package com.warkiz.widget;

public class SeekParams {
}
