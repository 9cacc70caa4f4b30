/*
 * Opens a legacy android.hardware.Camera by id, or by a default choice when no id is given.
 */
package hardware.camera;

import android.hardware.Camera;

public class CameraHelper {
    public static final String TAG = "j7.a";

    public static Camera openAnyCamera() {
        return openCamera(-1);
    }

    public static Camera openCamera(int cameraId) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return null;
        }
        // A negative id asks for the default camera; openAnyCamera passes -1 for this.
        boolean explicitRequest = cameraId >= 0;
        if (!explicitRequest) {
            // pick the first back-facing camera
            for (cameraId = 0; cameraId < numberOfCameras; cameraId++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraId, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
            }
        }
        Camera camera = null;
        // After the search, cameraId equals numberOfCameras when no camera faced back: with two
        // front cameras the loop ends at 2 and camera 0 is opened, whereas openCamera(5) on a
        // two-camera device returns null.
        if (cameraId < numberOfCameras) {
            new StringBuilder().append("Opening camera #").append(cameraId);
            camera = Camera.open(cameraId);
        } else if (explicitRequest) {
            new StringBuilder().append("Requested camera does not exist: ").append(cameraId);
        } else {
            camera = Camera.open(0);
        }
        return camera;
    }
}
