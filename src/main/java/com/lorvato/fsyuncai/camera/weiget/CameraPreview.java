/*
 * Wraps a camera preview in a SurfaceView, delegating open, preview and release to a
 * CameraManager. onResume creates the manager, then starts the preview at once if the surface
 * already exists; otherwise it registers the view as a holder callback so that surfaceCreated
 * starts it. onPause stops the preview, releases the camera and drops the manager. Touches become
 * focus and zoom steps through CameraTouchHelper, and each zoom change is reported to the
 * CameraChangeListener as a percentage. The surfaceReady flag, the last touch coordinates and the
 * last finger spacing are shared state between the surface callbacks and the touch handling.
 */
package com.lorvato.fsyuncai.camera.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import camera.CameraManager;
import camera.CameraTouchHelper;

import app.agreement.DebugLog;

import java.io.IOException;
import java.math.BigDecimal;

import com.lorvato.fsyuncai.camera.bridge.CameraChangeListener;

import app.media.GestureLogger;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public static final Companion companion = new Companion();
    public static final String TAG = CameraPreview.class.getSimpleName();
    /**
     * Separate from the camera held by cameraManager. releaseCamera acts only on this field.
     */
    public Camera camera;
    public CameraManager cameraManager;
    public boolean surfaceReady;
    public CameraChangeListener cameraChangeListener;
    public float lastTouchY;
    public float lastTouchX;
    public GestureDetector gestureDetector;
    /**
     * Holds the last measured finger spacing rather than a scale factor. Each pinch move compares
     * against it and then overwrites it.
     */
    public float pinchScale = 1.0F;
    public final CameraTouchHelper touchFocusHelper = CameraTouchHelper.getInstance();

    public CameraPreview(Context context) {
        this(context, null, 0);
    }

    public CameraPreview(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CameraPreview(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // A clickable view consumes the whole touch sequence in the default handler, so it keeps
        // getting events even when the camera is not yet available.
        setClickable(true);
    }

    public final void releaseCamera() {
        Camera camera = this.camera;
        if (camera != null) {
            camera.stopPreview();
            this.camera.release();
        }
        this.camera = null;
    }

    /**
     * Works out the zoom index as a percentage of the maximum. The ratio is rounded to two
     * decimals with rounding mode 4 (half up) and then multiplied by 100. A maximum of 0 or
     * missing parameters gives 0.
     */
    public final float calculateZoomPercent(Camera mCamera) {
        Camera.Parameters parameters = mCamera.getParameters();
        int zoom = 0;
        int maxZoom = parameters != null ? parameters.getMaxZoom() : 0;
        if (parameters != null) {
            zoom = parameters.getZoom();
        }
        BigDecimal bigDecimal = new BigDecimal(maxZoom);
        float floatValue = bigDecimal.floatValue();
        float f = 0.0F;
        if (!(floatValue <= 0.0F)) {
            f = new BigDecimal(zoom).divide(bigDecimal, 2, 4).multiply(new BigDecimal(100)).floatValue();
        }
        // Values above 97 snap to 100. For example, 59/60 = 0.983 rounds to 0.98, giving 98, which
        // is reported as 100. By contrast, 29/30 rounds to 0.97 and stays 97.
        return f > 97.0F ? 100.0F : f;
    }

    /**
     * Does nothing without a holder, or when there is no manager (isOpen is then null), or when
     * the camera is already open. This keeps repeated resume and surface callbacks from opening it
     * twice.
     */
    public final void startPreview(SurfaceHolder holder) {
        if (this.gestureDetector == null) {
            this.gestureDetector = new GestureDetector(new GestureLogger());
        }
        if (holder == null) {
            DebugLog.logDebug("No SurfaceHolder provided");
            return;
        }
        CameraManager cameraManager = this.cameraManager;
        Boolean isOpen;
        if (cameraManager != null) {
            isOpen = cameraManager.isOpen();
        } else {
            isOpen = null;
        }
        if (isOpen == null || isOpen) {
            return;
        }
        // An IOException or RuntimeException from opening or starting the preview is swallowed.
        // initCamera is then not called, so the listener only hears about a camera that has
        // actually started.
        try {
            this.cameraManager.openCamera(holder);
            this.cameraManager.startPreview();
            CameraChangeListener playbackControl = this.cameraChangeListener;
            if (playbackControl != null) {
                playbackControl.initCamera();
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    /**
     * Sets the flash mode to "torch" or "off". If the camera is already in the requested mode, it
     * returns early without calling setParameters or notifying the listener.
     */
    public final void setTorchEnabled(boolean enabled) {
        CameraManager cameraManager = this.cameraManager;
        if (cameraManager != null) {
            Camera camera = cameraManager.getCamera();
            if (camera != null) {
                try {
                    Camera.Parameters parameters = camera.getParameters();
                    if (enabled) {
                        if (TextUtils.equals(parameters.getFlashMode(), "torch")) {
                            return;
                        }
                        parameters.setFlashMode("torch");
                    } else {
                        if (TextUtils.equals(parameters.getFlashMode(), "off")) {
                            return;
                        }
                        parameters.setFlashMode("off");
                    }
                    camera.setParameters(parameters);
                    CameraChangeListener playbackControl = this.cameraChangeListener;
                    if (playbackControl != null) {
                        playbackControl.onFlashOpenOrClose(enabled);
                    }
                } catch (Exception e) {
                    releaseCamera();
                }
            }
        }
    }

    public final CameraManager getCameraManager() {
        return this.cameraManager;
    }

    /**
     * The manager is dropped here, so the next onResume builds a new one.
     */
    public final void onPause() {
        CameraManager cameraManager = this.cameraManager;
        if (cameraManager != null) {
            cameraManager.stopPreview();
        }
        CameraManager cameraManager2 = this.cameraManager;
        if (cameraManager2 != null) {
            cameraManager2.releaseCamera();
        }
        this.cameraManager = null;
        // When the surface is still live, the callback is kept so that surfaceDestroyed can clear
        // surfaceReady later.
        if (!this.surfaceReady) {
            getHolder().removeCallback(this);
        }
    }

    public final void onResume() {
        if (this.cameraManager == null) {
            Context context = getContext();
            this.cameraManager = new CameraManager(context);
        }
        // With a live surface the preview starts directly. Otherwise surfaceCreated will start it
        // once the holder reports the surface.
        if (this.surfaceReady) {
            startPreview(getHolder());
        } else {
            getHolder().addCallback(this);
        }
    }

    // One finger: tap to focus, vertical drag to zoom. Two fingers: pinch to zoom.
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed only while a manager with an open camera exists. Otherwise they go
        // to the default clickable handling.
        CameraManager cameraManager = this.cameraManager;
        if (cameraManager != null) {
            Camera camera = cameraManager.getCamera();
            if (camera != null) {
                if (event == null) {
                    return super.onTouchEvent(event);
                }
                // fingerUp is reported on any primary-finger lift, before the gesture is sorted by
                // pointer count.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    CameraChangeListener playbackControl = this.cameraChangeListener;
                    if (playbackControl != null) {
                        playbackControl.fingerUp();
                    }
                }
                if (event.getPointerCount() == 1) {
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    if (action != MotionEvent.ACTION_DOWN) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            float y = event.getY();
                            float x = event.getX();
                            // A move counts as a zoom drag when the vertical change is greater
                            // than the horizontal change minus 10. For example, dx 15 and dy 8
                            // give -7 and zoom, while dx 30 and dy 5 give -25 and are ignored.
                            if (Math.abs(y - lastTouchY) - Math.abs(x - lastTouchX) > -10.0F) {
                                // Moving up zooms in one step and moving down zooms out one step.
                                // Only lastTouchY is updated, so lastTouchX keeps its value from
                                // the finger-down event.
                                if (y < lastTouchY) {
                                    touchFocusHelper.handleZoom(true, camera);
                                } else {
                                    touchFocusHelper.handleZoom(false, camera);
                                }
                                lastTouchY = y;
                                CameraChangeListener playbackControl = this.cameraChangeListener;
                                if (playbackControl != null) {
                                    playbackControl.handleZoom(calculateZoomPercent(camera));
                                }
                            }
                        }
                    } else {
                        // A focus failure is swallowed so that the starting coordinates for a
                        // later drag are still recorded.
                        try {
                            touchFocusHelper.handleFocus(event, camera, getWidth(), getHeight());
                        } catch (Exception e) {
                            new StringBuilder().append("error - > ").append(e);
                        }
                        lastTouchY = event.getY();
                        lastTouchX = event.getX();
                    }
                } else {
                    int action = event.getAction() & MotionEvent.ACTION_MASK;
                    if (action != MotionEvent.ACTION_MOVE) {
                        // A second finger landing records the baseline spacing for the pinch.
                        if (action == MotionEvent.ACTION_POINTER_DOWN) {
                            pinchScale = touchFocusHelper.getFingerSpacing(event);
                        }
                    } else {
                        float spacing = touchFocusHelper.getFingerSpacing(event);
                        float lastSpacing = pinchScale;
                        // Each move event changes the zoom by one step in the direction the
                        // spacing changed, and equal spacing leaves it alone.
                        if (spacing > lastSpacing) {
                            touchFocusHelper.handleZoom(true, camera);
                        } else if (spacing < lastSpacing) {
                            touchFocusHelper.handleZoom(false, camera);
                        }
                        pinchScale = spacing;
                        CameraChangeListener playbackControl = this.cameraChangeListener;
                        if (playbackControl != null) {
                            playbackControl.handleZoom(calculateZoomPercent(camera));
                        }
                    }
                }
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    public final void setCameraChangeListener(CameraChangeListener cameraChangeListener) {
        this.cameraChangeListener = cameraChangeListener;
    }

    public final void setZoom(float percent) {
        CameraManager cameraManager = this.cameraManager;
        Camera.Parameters parameters = null;
        Camera camera;
        if (cameraManager != null) {
            camera = cameraManager.getCamera();
        } else {
            camera = null;
        }
        if (camera != null) {
            parameters = camera.getParameters();
        }
        // Converts a percentage back to a zoom index. For example, 50% of a maximum of 30 gives
        // 15, and 33% gives 9.9, which rounds to 10. With no camera the index is 0 and a null
        // camera is passed to the helper.
        float zoom = percent / 100 * (parameters != null ? parameters.getMaxZoom() : 0);
        touchFocusHelper.setZoom(camera, Math.round(zoom));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second surfaceCreated starting the preview again while the flag is
        // still set.
        if (!this.surfaceReady) {
            this.surfaceReady = true;
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag makes the next onResume wait for surfaceCreated instead of starting on
        // a dead surface.
        this.surfaceReady = false;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
