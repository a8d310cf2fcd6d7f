// Stand-in for Google Maps (com.google.android.gms.maps; its renderer needs the Play services host): a fragment whose view draws what its GoogleMap holds (no tiles) and that hands the app that
// GoogleMap on the main thread once the view exists. getMap() lets a run read the map.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private GoogleMap map;
    private MapView view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new MapView(inflater.getContext());
        if (map == null) map = new GoogleMap(inflater.getContext().getApplicationContext(), () -> { if (view != null) view.invalidate(); });
        view.map = map;
        for (OnMapReadyCallback callback : pending) deliver(callback);
        pending.clear();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        view = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) pending.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        main.post(() -> callback.onMapReady(map));
    }

    /** Stand-in only: the map this fragment hands out, null before its view exists. */
    public GoogleMap getMap() {
        return map;
    }

    /** Plots lines, circles and markers around the camera target (no tiles). */
    static final class MapView extends View {
        GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private LatLng target;
        private float scale;
        private double cos;

        /**
         * Takes no touch input, so the camera moves only through animateCamera, unlike the real
         * map, which pans and zooms on gestures.
         */
        MapView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (map == null) return;
            // A flat colour stands in for map tiles, and every type but satellite gets the same
            // pale background.
            canvas.drawColor(map.getMapType() == GoogleMap.MAP_TYPE_SATELLITE ? Color.rgb(46, 74, 50) : Color.rgb(236, 232, 220));
            target = map.getCameraPosition().target;
            scale = (float) (256 * Math.pow(2, map.getCameraPosition().zoom) / 360) * getResources().getDisplayMetrics().density;
            cos = Math.cos(Math.toRadians(target.latitude));
            for (Polyline line : map.getPolylines()) {
                Path path = new Path();
                for (int i = 0; i < line.getPoints().size(); i++) {
                    float[] xy = at(line.getPoints().get(i));
                    if (i == 0) path.moveTo(xy[0], xy[1]);
                    else path.lineTo(xy[0], xy[1]);
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(line.getWidth());
                paint.setColor(line.getColor());
                canvas.drawPath(path, paint);
            }
            for (Circle circle : map.getCircles()) {
                float[] xy = at(circle.getCenter());
                float x = xy[0], y = xy[1], r = (float) (circle.getRadius() / 111320.0 * scale / cos);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(circle.getFillColor());
                canvas.drawCircle(x, y, r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(circle.getStrokeWidth());
                paint.setColor(circle.getStrokeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            for (Marker marker : map.getMarkers()) {
                float[] xy = at(marker.getPosition());
                float x = xy[0], y = xy[1];
                // Without a bitmap icon a red dot is drawn instead of the real default pin.
                if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                    android.graphics.Bitmap b = marker.getIcon().getBitmap();
                    canvas.drawBitmap(b, x - b.getWidth() * marker.getAnchorU(), y - b.getHeight() * marker.getAnchorV(), null);
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.RED);
                    canvas.drawCircle(x, y, 12f, paint);
                }
            }
        }

        /** Screen point of p: Mercator scale around the camera target, which sits at the centre. */
        private float[] at(LatLng p) {
            // Linear around the target, where the real map projects with full Web Mercator, so far
            // points land elsewhere.
            return new float[]{getWidth() / 2f + (float) ((p.longitude - target.longitude) * scale),
                    getHeight() / 2f - (float) ((p.latitude - target.latitude) * scale / cos)};
        }
    }
}
