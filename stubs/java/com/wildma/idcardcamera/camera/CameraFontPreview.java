// Stand-in for IDCardCamera's front camera preview (com.wildma.idcardcamera.camera.CameraFontPreview):
// a surface showing the user-facing camera, upright, following the screen's lifecycle.
package com.wildma.idcardcamera.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public class CameraFontPreview extends SurfaceView implements SurfaceHolder.Callback {

    private boolean surfaceReady;

    public CameraFontPreview(Context context) {
        this(context, null);
    }

    public CameraFontPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    private void openCamera() {
        Camera camera = CameraUtils.openFrontCamera();
        try {
            camera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            CameraUtils.release();
            return;
        }
        camera.setDisplayOrientation(90);
        camera.startPreview();
    }

    /** Reopens the camera released by onStop, once the surface is there. */
    public void onStart() {
        if (surfaceReady && CameraUtils.getCamera() == null) {
            openCamera();
        }
    }

    public void onResume() {
        if (CameraUtils.getCamera() != null) {
            CameraUtils.getCamera().startPreview();
        }
    }

    public void onPause() {
        if (CameraUtils.getCamera() != null) {
            CameraUtils.getCamera().stopPreview();
        }
    }

    /** Frees the camera for other apps while the screen is hidden. */
    public void onStop() {
        CameraUtils.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        onPause();
        onResume();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        CameraUtils.release();
    }
}
