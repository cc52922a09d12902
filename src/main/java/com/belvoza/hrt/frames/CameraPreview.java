/*
 * A SurfaceView that shows the live preview of the camera stored in the activity's camera field.
 * surfaceCreated picks a camera id, opens the camera if none is held and attaches this surface's
 * holder to it. surfaceChanged then starts the preview, and surfaceDestroyed stops and releases
 * the camera. The id, camera count and camera info live in static fields of CameraActivity, which
 * switchCamera and other code share. switchCamera and takePicture use the activity's camera field
 * without a null check, so they need a camera opened by surfaceCreated first.
 */
package com.belvoza.hrt.frames;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** A basic Camera preview class */
/*package*/ final class CameraPreview
extends
SurfaceView implements SurfaceHolder.Callback {
	/*package*/ SurfaceHolder holder;
	/*package*/ final CameraActivity activity;
	
	/*package*/ CameraPreview(CameraActivity cameraActivity, Context context) {
		super(context);
		this.activity=cameraActivity;
		this.holder = getHolder();
		holder.addCallback(this);
		// Push-buffer surfaces were required for camera preview on older Android versions; newer
		// versions ignore this deprecated setting.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Returns true only if Camera.open gave a camera; any exception is logged and yields false.
	 */
	private boolean openCamera(int id) {
	    boolean result = false;
	    try {
	        // A camera that is already open cannot be opened again, so any camera held now is
	        // released before opening id.
	        if (this.activity.camera != null) {
	        	this.activity.camera.release();
	        	this.activity.camera = null;
	        }
	        
	        this.activity.camera =  Camera.open(id);
	        
	        if (this.activity.camera != null) {
	            result=true;
	        }
	    } catch (Exception e) {
	        Log.e(activity.getString(R.string.app_name), "failed to open Camera");
	        e.printStackTrace();
	    }
	    return result;
	}

	/**
	 * Returns the index of the first camera that faces front or back, and -1 when the device
	 * reports no cameras or none of them matches. With a back camera at 0 and a front camera at 1,
	 * the loop returns 0 on its first pass.
	 */
	public final int findCameraID() {
		int cameraId = -1;
		int numberOfCameras = Camera.getNumberOfCameras();
		System.out.println("no of cameras are "+ numberOfCameras);
		for (int i = 0; i < numberOfCameras; i++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			
			Camera.getCameraInfo(i, info);
			
		    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
		       return i;
		    }
		    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
		        return i;
		    }
		}
		return cameraId;
	}
	
	/** Switches between camera 0 and camera 1 when more than one camera exists. */
	public final void switchCamera() {
		// Only a count of exactly 1 returns early; any other count toggles cameraId between 0 and
		// 1.
		int cameraCount = Camera.getNumberOfCameras();
		
		if (cameraCount == 1) {
			return;
		} else {
			if(CameraActivity.cameraId==0){
				try {		
					// cameraId is changed before the new camera opens, so if open throws, the id
					// already names the other camera.
					CameraActivity.cameraId=1;
					// The old camera is released before the other one opens, because a second open
					// of a busy device fails.
					this.activity.camera.release();
					this.activity.camera=Camera.open(CameraActivity.cameraId);
					this.activity.camera.setPreviewDisplay(holder);
					CameraActivity.setCameraDisplayOrientation(this.activity, CameraActivity.cameraId, this.activity.camera);
					this.activity.camera.startPreview();
					CameraActivity.saving=true;
				} catch (RuntimeException e) {
				} catch (IOException e) {
				}
			}else if(CameraActivity.cameraId==1){
				try {
					CameraActivity.cameraId=0;
					this.activity.camera.release();
					this.activity.camera = Camera.open(CameraActivity.cameraId);
					this.activity.camera.setPreviewDisplay(holder);
					CameraActivity.setCameraDisplayOrientation(this.activity, CameraActivity.cameraId, this.activity.camera);
					this.activity.camera.startPreview();
				} catch (RuntimeException re) {
				} catch (IOException io) {
				}catch(Exception e){}
			}
		}
    }

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
			// Starts the preview on the camera that surfaceCreated attached to this holder.
			Camera.Parameters parameters = this.activity.camera.getParameters();
			parameters.setPreviewSize(w, h);
			this.activity.camera.startPreview();
	}
	
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
			try {
				// findCameraID returning -1 makes getCameraInfo throw, which the catch below swallows.
				CameraActivity.cameraId=findCameraID();
				// Stores the count and the chosen camera's info in CameraActivity's static fields
				// for other code to read.
				CameraActivity.cameraCount=Camera.getNumberOfCameras();
				CameraActivity.cameraInfo=new Camera.CameraInfo();
				Camera.getCameraInfo(CameraActivity.cameraId, CameraActivity.cameraInfo);
							
				// Opens a camera only when none is held; surfaceDestroyed released the last one.
				if(this.activity.camera == null) {
					openCamera(CameraActivity.cameraId);
					// Sets the display orientation only for a camera opened here; an existing
					// camera keeps the orientation it already has.
					CameraActivity.setCameraDisplayOrientation(this.activity, CameraActivity.cameraId, this.activity.camera);
				}
				// The holder is attached whether the camera was just opened or was already held.
				this.activity.camera.setPreviewDisplay(holder);
				
			} catch (IOException e) {
				e.printStackTrace();
			} catch(Exception e){
			}
	}
	
	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
			// Stops and releases the camera and clears the field, so surfaceCreated opens it again.
			if (this.activity.camera == null)
				return;
			// The preview is stopped before release so the camera no longer draws to a surface
			// that is going away.
			this.activity.camera.stopPreview();
			this.activity.camera.release();
			this.activity.camera = null;
	}
	
	public final void takePicture(){
			// The shutter and raw callbacks are null, so PictureHandler receives only the JPEG
			// data.
			this.activity.camera.takePicture(null, null, new PictureHandler(this.activity, this.activity.getApplicationContext()));
	}
	
}
