// Stand-in for IDCardCamera's camera holder (com.wildma.idcardcamera.camera.CameraUtils): the one
// open camera (android.hardware.Camera) that the preview shows.
package com.wildma.idcardcamera.camera;

import android.hardware.Camera;

public class CameraUtils {

    private static Camera camera;

    /** The camera facing the user if there is one, else the first. */
    static Camera openFrontCamera() {
        release();
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
            }
        }
        camera = Camera.open(id);
        return camera;
    }

    /** The open camera, or null while no preview shows. */
    public static Camera getCamera() {
        return camera;
    }

    static void release() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
