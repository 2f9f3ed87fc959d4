// Stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map.MapView): no map tiles here; it
// draws a plain grid for the ground with the overlays, the location layer and a north mark on it,
// pans on drag and reports taps on markers. Its zoom buttons and scale bar are always hidden by the app.
package com.baidu.mapapi.map;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private ValueAnimator dropAnimator;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Ignored: this stub draws no zoom buttons, whereas the SDK view shows or hides them by this
     * flag.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * Ignored: no scale bar is drawn, whereas the SDK view shows or hides one by this flag.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * Only redraws; the SDK view also resumes its map rendering here.
     */
    public void onResume() {
        invalidate();
    }

    /** Ends a running marker drop at its resting place. */
    public void onPause() {
        if (dropAnimator != null) {
            dropAnimator.end();
        }
    }

    public void onDestroy() {
        onPause();
        map.overlays.clear();
        map.setOnMapStatusChangeListener(null);
        map.setOnMarkerClickListener(null);
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** Before the first layout the map takes the screen's size. */
    int viewWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int viewHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    /** Where a marker's image is drawn: centred above its position. */
    Rect markerFrame(Marker marker) {
        PointF p = map.toScreen(marker.position);
        Drawable icon = marker.icon == null ? null : marker.icon.getDrawable(getContext());
        int half = (int) (12 * density());
        int width = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 2 * half;
        int height = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 2 * half;
        int bottom = (int) (p.y - marker.dropOffset);
        return new Rect((int) p.x - width / 2, bottom - height, (int) p.x + width / 2, bottom);
    }

    /** Lets a new marker fall from the top of the view to its place. */
    void drop(final Marker marker) {
        dropAnimator = ValueAnimator.ofFloat(map.toScreen(marker.position).y, 0);
        dropAnimator.setDuration(300);
        dropAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                marker.dropOffset = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        dropAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a one-finger drag pans the map; pinch zoom, double-tap zoom and rotation, which the
        // SDK view handles, do nothing here, and a tap that hits no marker goes to performClick
        // rather than to a map click listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    map.gestureStart();
                }
                if (dragging) {
                    map.gestureMove(dx, dy);
                    downX = event.getX();
                    downY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.gestureFinish();
                } else if (!map.clickAt(event.getX(), event.getY())) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        drawGrid(canvas);
        for (Overlay overlay : map.overlays) {
            if (overlay instanceof Polygon) {
                drawPolygon(canvas, (Polygon) overlay);
            } else if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay);
            }
        }
        drawMyLocation(canvas);
        if (map.getUiSettings().compassEnabled) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(14 * density());
            canvas.drawText("N", 12 * density(), 24 * density(), paint);
        }
    }

    /** Lines every 0.01 degree, so panning and zooming show. */
    private void drawGrid(Canvas canvas) {
        LatLng northwest = map.fromScreen(0, 0);
        LatLng southeast = map.fromScreen(getWidth(), getHeight());
        double step = 0.01 * Math.pow(2, Math.max(0, Math.round(14 - map.getZoom())));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.rgb(0xDD, 0xDA, 0xD2));
        for (double lng = Math.floor(northwest.longitude / step) * step; lng <= southeast.longitude; lng += step) {
            float x = map.toScreen(new LatLng(northwest.latitude, lng)).x;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        for (double lat = Math.floor(southeast.latitude / step) * step; lat <= northwest.latitude; lat += step) {
            float y = map.toScreen(new LatLng(lat, northwest.longitude)).y;
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    private void drawPolygon(Canvas canvas, Polygon polygon) {
        Path path = new Path();
        for (int i = 0; i < polygon.points.size(); i++) {
            PointF p = map.toScreen(polygon.points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        path.close();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(polygon.fillColor);
        canvas.drawPath(path, paint);
        if (polygon.stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(polygon.stroke.strokeWidth);
            paint.setColor(polygon.stroke.color);
            canvas.drawPath(path, paint);
        }
    }

    private void drawMarker(Canvas canvas, Marker marker) {
        Rect frame = markerFrame(marker);
        Drawable icon = marker.icon == null ? null : marker.icon.getDrawable(getContext());
        if (icon != null) {
            icon.setBounds(frame);
            icon.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
            canvas.drawCircle(frame.exactCenterX(), frame.exactCenterY(), frame.width() / 2f, paint);
        }
    }

    private void drawMyLocation(Canvas canvas) {
        MyLocationData data = map.myLocationData;
        if (!map.myLocationEnabled || data == null) {
            return;
        }
        MyLocationConfiguration config = map.myLocationConfiguration;
        PointF p = map.toScreen(new LatLng(data.latitude, data.longitude));
        float radius = (float) (data.accuracy / map.metresPerPixel());
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.accuracyCircleFillColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density());
        paint.setColor(config.accuracyCircleStrokeColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
        if (config.enableDirection || config.locationMode == MyLocationConfiguration.LocationMode.COMPASS) {
            double angle = Math.toRadians(data.direction);
            float length = 20 * density();
            paint.setStrokeWidth(3 * density());
            paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
            canvas.drawLine(p.x, p.y, p.x + (float) (Math.sin(angle) * length), p.y - (float) (Math.cos(angle) * length), paint);
        }
        Drawable icon = config.customMarker == null ? null : config.customMarker.getDrawable(getContext());
        if (icon != null) {
            int w = icon.getIntrinsicWidth() / 2;
            int h = icon.getIntrinsicHeight() / 2;
            icon.setBounds((int) p.x - w, (int) p.y - h, (int) p.x + w, (int) p.y + h);
            icon.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawCircle(p.x, p.y, 7 * density(), paint);
            paint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
            canvas.drawCircle(p.x, p.y, 5 * density(), paint);
        }
    }
}
